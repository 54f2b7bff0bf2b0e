package com.miralor.aimi;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus. Every posted event goes to everyone subscribed at that moment;
 * subscribers pick the event types they handle with instanceof.
 */
public class RxBus {
    private static final RxBus instance = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> asObservable() {
        return bus;
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
