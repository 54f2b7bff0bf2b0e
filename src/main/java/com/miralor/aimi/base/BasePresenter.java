package com.miralor.aimi.base;

/**
 * Presenter side of the older contracts. Presenters override the hooks they use: the
 * subscribe/unsubscribe pair or the ActionListener-style onConfirm/onCancel pair.
 */
public interface BasePresenter {
    default void subscribe() {
    }

    default void unsubscribe() {
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }
}
