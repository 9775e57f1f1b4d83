package com.obmebex.gdx.action;

import functional.ConsumerEx;

/**
 * ResultAction is an interface over an instance which contains executable
 * logic, and can store result.
 *
 * @see ActionManager
 * @see Action
 */
public interface ResultAction<T extends Action, R> extends Action<T> {

    public default R getResult() {
        return null;
    }

    private void notifyResult(ConsumerEx<R> callback) {
        if (isComplete() && callback != null) {
            callback.accept(getResult());
        }
    }

    public boolean isComplete();

    private void runIfComplete(Runnable task) {
        if (isComplete() && task != null) {
            task.run();
        }
    }

    /**
     * Replaces all callbacks through setTask. The callback fires only if isComplete is true when
     * the callbacks run, and it receives getResult, which defaults to null.
     */
    public default T onResult(ConsumerEx<R> callback) {
        this.setTask(() -> notifyResult(callback));
        return (T) this;
    }

    /**
     * Uses the same replacement as onResult, so onResult and onComplete overwrite each other.
     */
    public default T onComplete(Runnable task) {
        this.setTask(() -> runIfComplete(task));
        return (T) this;
    }
}
