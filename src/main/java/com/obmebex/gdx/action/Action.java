/*
 * Defines the unit of work that an ActionManager runs, with lifecycle hooks and a list of
 * completion callbacks. startIn hands the action to a manager, which calls onAdded and init, then
 * onUpdate each frame while isRunning is true. Once it stops running, the manager calls onEnter,
 * runs every callback with the action as argument, then onExit. stopIn takes the same path early,
 * with onLeave called first.
 */
package com.obmebex.gdx.action;

import com.obmebex.gdx.action.control.ChainedParallelAction;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;

import java.util.List;

import functional.ConsumerEx;

/**
 * Action is an interface over an instance which contains executable logic.
 *
 * @see ActionManager
 */
@SuppressWarnings("rawtypes")
public interface Action<T extends Action> {

    /**
     * Called by the manager when the action ends or is stopped, before its callbacks run.
     */
    public default void onEnter(ActionManager c) {
    }

    public default void onAdded(ActionManager c) {
    }

    public default void onLeave(ActionManager c) {
    }

    public void onExit(ActionManager c);

    public default void onUpdate(ActionManager c, float delta) {

    }

    public boolean isRunning();

    public boolean isFinished();

    public List<ConsumerEx<T>> getCallbacks();

    public default void addCallback(ConsumerEx<T> callback) {
        if (callback != null) {
            getCallbacks().add(callback);
        }
    }

    public default void removeCallback(ConsumerEx<T> callback) {
        if (callback != null) {
            getCallbacks().remove(callback);
        }
    }

    /**
     * Replaces every existing callback; a null argument leaves the list empty.
     */
    public default void setCallback(ConsumerEx<T> callback) {
        getCallbacks().clear();
        if (callback != null) {
            getCallbacks().add(callback);
        }
    }

    /**
     * The Runnable is wrapped so that the action argument is ignored. Returning this cast to T
     * assumes T is the implementing type.
     */
    public default T setTask(Runnable task) {
        getCallbacks().clear();
        if (task != null) {
            getCallbacks().add(action -> task.run());
        }
        return (T) this;
    }

    public default void addTask(Runnable task) {
        if (task != null) {
            getCallbacks().add(action -> task.run());
        }
    }

    public default void clearCallbacks() {
        getCallbacks().clear();
    }

    public default T withCallback(ConsumerEx<T> callback) {
        this.setCallback(callback);
        return (T)this;
    }

    @Deprecated
    public void init(ActionManager c);

    /**
     * A null manager is reported rather than thrown, and this is still returned so chaining
     * continues.
     */
    public default T startIn(ActionManager c) {
        if (c != null) {
            c.addAction(this);
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Action manager is null"));
        }
        return (T) this;
    }

    /**
     * Stopping goes through ActionManager.stopAction, so callbacks still run; nothing happens if
     * the action is not running.
     */
    public default T stopIn(ActionManager c) {
        if (c != null) {
            c.stopAction(this);
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Action manager is null"));
        }
        return (T) this;
    }
    
    public static ChainedSequenceAction sequence() {
        return new ChainedSequenceAction();
    }
    
    public static ChainedParallelAction parallel() {
        return new ChainedParallelAction();
    }
}
