package com.miralor.aimi.base;

/**
 * Callback that delivers one value of type T. The contract views extend it with their presenter
 * as T, and every presenter hands itself to its view when it is built.
 */
public interface ResultCallback<T> {
    default void onResult(T result) {
    }

    /*
     * setPresenter, onResult2 and attachPresenter are one hand-over under three names: presenters
     * call one of them and views override one of them, not always the same one. Each forwards to
     * the next, so the call reaches whichever the view overrides; a view must override one.
     */
    default void setPresenter(T presenter) {
        onResult2(presenter);
    }

    default void onResult2(T presenter) {
        attachPresenter(presenter);
    }

    default void attachPresenter(T presenter) {
        setPresenter(presenter);
    }
}
