/*
 * Lets an object broadcast a data value to a list of two-argument listeners, each called with the
 * dispatcher itself and the value. The set, add, remove and clear methods all edit the same list,
 * and dispatch walks it in registration order. setValueCallback adapts a one-argument consumer by
 * dropping the dispatcher argument.
 */
package com.obmebex.gdx.action;

import java.util.List;

import functional.ConsumerEx;
import functional.TwoArgConsumer;

/**
 * Dispatcher is an interface over an instance which notifies its listeners
 * of dispatched data.
 */
public interface Dispatcher<T, D> {

    public List<TwoArgConsumer<T, D>> getListeners();

    /**
     * Replaces every listener; a null argument leaves none.
     */
    public default T setListener(TwoArgConsumer<T, D> listener) {
        getListeners().clear();
        if (listener != null) {
            getListeners().add(listener);
        }
        return (T) this;
    }

    public default T withListener(TwoArgConsumer<T, D> listener) {
        this.setListener(listener);
        return (T) this;
    }

    public default void addListener(TwoArgConsumer<T, D> listener) {
        if (listener != null) {
            getListeners().add(listener);
        }
    }

    public default void removeListener(TwoArgConsumer<T, D> listener) {
        if (listener != null) {
            getListeners().remove(listener);
        }
    }

    public default void clearListeners() {
        getListeners().clear();
    }

    /**
     * Each listener is called in the order it was added, with this cast to T as the first
     * argument.
     */
    public default void dispatch(D kv) {
        for (TwoArgConsumer<T, D> callback : getListeners()) {
            callback.accept((T) this, kv);
        }
    }

    private static <T, D> void notifyCallback(ConsumerEx<D> callback, T t, D d) {
        callback.accept(d);
    }

    /**
     * Like setListener, this clears every earlier listener before adding the wrapped callback.
     */
    public default T setValueCallback(ConsumerEx<D> callback) {
        getListeners().clear();
        if (callback != null) {
            getListeners().add((t, d) -> notifyCallback(callback, t, d));
        }
        return (T) this;
    }
}
