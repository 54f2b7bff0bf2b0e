package com.miralor.aimi.ui.bank_bh.check.fragment;

/**
 * Presenter type a CheckBaseFragment may be given. No step calls a member of it.
 */
public interface CheckFragmentPresenter {
}
