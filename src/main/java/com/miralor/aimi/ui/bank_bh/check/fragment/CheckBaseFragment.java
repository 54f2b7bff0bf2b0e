/*
 * Base for check fragments: each subclass returns a title from getTitle, and a
 * CheckFragmentPresenter can be stored in the protected presenter field for subclasses.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment;

import com.miralor.aimi.base.BaseFragment;

public abstract class CheckBaseFragment extends BaseFragment {

    protected CheckFragmentPresenter presenter;

    public abstract String getTitle();

    public void setPresenter(CheckFragmentPresenter presenter) {
        this.presenter = presenter;
    }
}
