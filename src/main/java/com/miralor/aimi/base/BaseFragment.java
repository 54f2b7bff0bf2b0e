/*
 * Fragment counterpart of the activity base, tied to the fragment lifecycle. onCreate reads the
 * token and profiles from UserPrefs. onViewCreated registers the subclass's createDisposable
 * result, and onDestroyView clears whatever was registered, so each view gets its own
 * subscriptions. onResume reports the page to MobclickAgent and calls onFirstResume once per
 * instance. No login check is done here.
 */
package com.miralor.aimi.base;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.CommunityProfile;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

public class BaseFragment extends Fragment {
    /**
     * Created on first use and cleared, not disposed, in onDestroyView, so it can accept new
     * disposables when the view is created again.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    public String token;
    public Profile profile;
    public CommunityProfile communityProfile;
    /**
     * Kept per instance, so a view recreated from the back stack does not trigger onFirstResume
     * again; only a new fragment instance does.
     */
    public boolean firstResume = true;

    protected void showToastById(@StringRes int toast) {
        showToast(getString(toast));
    }

    protected void showToast(String toast) {
        ToastUtils.show(getContext(), toast);
    }

    /**
     * Null is ignored so that the default createDisposable result can be passed in directly.
     */
    protected void addDisposable(Disposable disposable) {
        if (disposable == null) return;
        if (disposables == null) disposables = new io.reactivex.disposables.CompositeDisposable();
        disposables.add(disposable);
    }

    /**
     * Hook called from onViewCreated, once per view; whatever it returns is disposed by
     * onDestroyView.
     */
    protected Disposable createDisposable() {
        return null;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment.onCreate runs after attachment, so getContext is non-null here.
        token = UserPrefs.getToken(getContext());
        profile = UserPrefs.getProfile(getContext());
        communityProfile = UserPrefs.getCommunityProfile(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addDisposable(createDisposable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only page events are reported here, not session pause and resume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        if (firstResume) {
            firstResume = false;
            onFirstResume();
        }
    }

    /**
     * Empty hook that runs on the first onResume of this instance, after onPageStart has been
     * reported.
     */
    protected void onFirstResume() {

    }

    /**
     * Same rules as the activity version, but it needs the fragment to be attached because the
     * context comes from getActivity.
     */
    public boolean isNetworkAvailable() {
        Context context = getContext();
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    /**
     * Truncates like the activity version: at density 3.0, 1.1 dp gives about 3.3 and returns 3.
     */
    public int dpToPx(float dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) px;
    }
}
