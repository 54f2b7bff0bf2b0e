/*
 * Dialog that shows a description and a remaining count and offers continue and refresh actions,
 * with the choice passed to a CertExpiredListener. The chained setters must run before the
 * fragment is created, because onCreate inflates the content, binds it and reads leftTimes,
 * showLeft and description a single time. onCreateDialog then places that prebuilt view in a plain
 * Dialog. Clicks on the four bound buttons all arrive in onViewClicked, which dismisses, notifies
 * the listener, or both.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;

public class CertExpiredDialog extends DialogFragment {
    /**
     * Content view built in onCreate, before onCreateDialog needs it.
     */
    private View conentView;
    public int dpToPx(float dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
    @BindView(R.id.des)
    TextView mDes;
    @BindView(R.id.open_time_left)
    TextView mOpenTimeLeft;
    @BindView(R.id.layout_left)
    LinearLayout mLayoutLeft;
    @BindView(R.id.layout_right)
    LinearLayout mLayoutRight;

    /**
     * Remaining count shown in the text; values outside 0 to 3 are treated as 0.
     */
    private int leftTimes;
    private CertExpiredListener listener;
    private String description;
    /**
     * Selects the left layout when true, but the right layout is forced whenever leftTimes ends up
     * 0.
     */
    private boolean showLeft = true;
    /**
     * Setters return this for chaining, as in new
     * CertExpiredDialog().setLeftTimes(2).setListener(l).show(manager, tag).
     */
    public CertExpiredDialog setLeftTimes(int times){
        leftTimes = times;
        return this;
    }
    public CertExpiredDialog setListener(CertExpiredListener listener){
        this.listener = listener;
        return this;
    }
    public CertExpiredDialog setDescription(String des){
        this.description = des;
        return this;
    }

    public CertExpiredDialog setShowLeft(boolean showLeft) {
        this.showLeft = showLeft;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_cert_expired, null);
        ButterKnife.bind(this, conentView);
        if (showLeft){
            mLayoutLeft.setVisibility(View.VISIBLE);
            mLayoutRight.setVisibility(View.GONE);
        }else{
            mLayoutLeft.setVisibility(View.GONE);
            mLayoutRight.setVisibility(View.VISIBLE);
        }
        this.mDes.setText(description);
        // Out-of-range counts become 0; setLeftTimes(5) or setLeftTimes(-1) both end as 0, which
        // hides the left layout below.
        if (leftTimes <0 || leftTimes >3){
            leftTimes = 0;
        }
        // A zero count forces the right layout regardless of showLeft.
        if (leftTimes == 0){
            mLayoutLeft.setVisibility(View.GONE);
            mLayoutRight.setVisibility(View.VISIBLE);
        }
        // The left_times string is formatted with the clamped count as its single argument.
        mOpenTimeLeft.setText(String.format(getString(R.string.left_times),leftTimes));

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(conentView);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow();
    }

    @OnClick({R.id.close_dialog, R.id.open_goon, R.id.refresh_1, R.id.refresh_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_dialog:
                dismiss();
                break;
            case R.id.open_goon:
                dismiss();
                // The dialog is already dismissed at this point, so a zero count simply closes it.
                if (leftTimes == 0){
                    return;
                }
                if (listener != null){
                    listener.onGoOn();
                }
                break;
            case R.id.refresh_1:
                if (listener != null){
                    listener.onRefresh();
                }
                break;
                case R.id.refresh_2:
                    if (listener != null){
                        listener.onRefresh();
                    }
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (manager.isDestroyed()) {
                return;
            }
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public interface CertExpiredListener {
        void onGoOn();
        void onRefresh();
    }
}
