/*
 * Runs a four-step check flow, one fragment per step, inside a single container, moving forward
 * through each fragment's completion callback and backward through the toolbar or the system back
 * key. currentIndex counts the steps entered so far, so the visible fragment is
 * fragments[currentIndex - 1]. Fragments are created lazily and kept in the list, so going back
 * and forward again reuses them. After a restore, the list is rebuilt from the fragment manager.
 */
package com.miralor.aimi.ui.bank_bh.check;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.databinding.ActivityBHCheckBinding;
import com.miralor.aimi.ui.bank_bh.check.fragment.complete.CompleteFragment;
import com.miralor.aimi.ui.bank_bh.check.fragment.customer_info.CustomerInfoFragment;
import com.miralor.aimi.ui.bank_bh.check.fragment.identity.UploadIdentifyFragment;
import com.miralor.aimi.ui.bank_bh.check.fragment.upload_video.UploadVideoFragment;
import com.miralor.aimi.utils.Logger;

import java.util.ArrayList;

public class BHCheckActivity extends BaseActivity {

    private ActivityBHCheckBinding binding;
    /**
     * Holds the fragments created so far, in step order. Its position matches the index into
     * fragmentClassNames.
     */
    private final ArrayList<CheckBaseFragment> fragments = new ArrayList<>();
    private int currentIndex = 0;

    private String[] fragmentClassNames = {
            UploadIdentifyFragment.class.getName(),
            CustomerInfoFragment.class.getName(),
            UploadVideoFragment.class.getName(),
            CompleteFragment.class.getName()
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBHCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.backButton.setOnClickListener(this::onPreviousClick);
        if (savedInstanceState != null) {
            // Fragments restored by the fragment manager are taken back in the order they were added.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CheckBaseFragment) {
                    CheckBaseFragment checkFragment = (CheckBaseFragment) fragment;
                    checkFragment.setNextCallback(this::goNext);
                    fragments.add(checkFragment);
                    if (!checkFragment.isHidden()) {
                        // Records one past the visible fragment's position, which keeps the rule
                        // that the shown step is at currentIndex - 1.
                        currentIndex = fragments.size();
                    }
                }
            }
        }
        // A restored flow only needs its title back. A fresh start has currentIndex 0, and goNext
        // creates the first step.
        if (currentIndex > 0) {
            binding.toolbar.titleText.setText(fragments.get(currentIndex - 1).getTitle());
        } else {
            goNext();
        }
    }

    private void onPreviousClick(View view) {
        goPrevious();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goPrevious();
            // Consumes the back key so that it steps back through the flow instead of closing the
            // activity directly.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Maps the step at currentIndex to a new fragment instance. It returns null past the last
     * step, which goNext treats as the end of the flow.
     */
    private CheckBaseFragment createFragment() {
        String fragmentClassName;
        if (currentIndex < fragmentClassNames.length) {
            fragmentClassName = fragmentClassNames[currentIndex];
        } else {
            return null;
        }

        if (UploadIdentifyFragment.class.getName().equals(fragmentClassName)) {
            return new UploadIdentifyFragment();
        }

        if (CustomerInfoFragment.class.getName().equals(fragmentClassName)) {
            return new CustomerInfoFragment();
        }

        if (UploadVideoFragment.class.getName().equals(fragmentClassName)) {
            return new UploadVideoFragment();
        }

        if (CompleteFragment.class.getName().equals(fragmentClassName)) {
            return new CompleteFragment();
        }

        return null;
    }

    private void goPrevious() {
        if (fragments.isEmpty() || currentIndex <= 0) {
            Log.e("BHCheckActivity", "go prev error");
            return;
        }

        // On the first step there is nothing to go back to, so the activity closes. For example,
        // with currentIndex 2, the fragment at 1 is hidden, the one at 0 is shown, and
        // currentIndex becomes 1.
        if (currentIndex == 1) {
            finish();
        } else {
            CheckBaseFragment currentFragment = fragments.get(--currentIndex);
            CheckBaseFragment previousFragment = fragments.get(currentIndex - 1);
            binding.toolbar.titleText.setText(previousFragment.getTitle());
            switchFragment(currentFragment, previousFragment);
        }
    }

    private void goNext() {
        Logger.log("goNext", currentIndex + " " + fragments.size());

        CheckBaseFragment nextFragment;
        // Reuses a fragment that already exists at this position, as after a step back; otherwise
        // it creates one. Once past CompleteFragment, at currentIndex 4, createFragment returns
        // null and the activity finishes.
        if (!(fragments.size() > currentIndex && fragments.get(currentIndex) != null)) {
            nextFragment = createFragment();
            if (nextFragment == null) {
                finish();
                return;
            }

            nextFragment.setNextCallback(this::goNext);
            fragments.add(nextFragment);
        } else {
            nextFragment = fragments.get(currentIndex);
        }

        CheckBaseFragment currentFragment = null;
        // Nothing is hidden on the very first step, because no fragment is visible yet.
        if (currentIndex > 0) {
            currentFragment = fragments.get(currentIndex - 1);
        }

        binding.toolbar.titleText.setText(nextFragment.getTitle());
        switchFragment(currentFragment, nextFragment);
        currentIndex++;
    }

    private void switchFragment(Fragment currentFragment, Fragment nextFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adds the fragment only if the manager does not already hold it, so revisited steps are
        // not added twice.
        if (!getSupportFragmentManager().getFragments().contains(nextFragment)) {
            transaction.add(R.id.container, nextFragment);
        }

        // Hide and show happen only when there is an outgoing fragment. The first fragment is
        // simply added.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
            transaction.show(nextFragment);
        }
        transaction.commit();
    }
}
