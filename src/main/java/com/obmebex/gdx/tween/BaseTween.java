package com.obmebex.gdx.tween;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.Cancelable;
import com.obmebex.gdx.action.Pausable;
import com.obmebex.gdx.action.Repeatable;
import com.obmebex.gdx.action.ResultAction;

/**
 * A tween as the project's {@link com.obmebex.gdx.action.Action}: it runs in an ActionManager
 * (startIn), which updates it every frame, and it reports its end through the action callbacks
 * (setTask, onComplete). The interpolation itself is done by the served tween engine object held
 * by the subclass ({@link Tween}, {@link Timeline}); its accessors are the ones registered with
 * aurelienribon.tweenengine.Tween.registerAccessor.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseTween<T extends BaseTween> extends BaseAction<T>
        implements ResultAction<T, Object>, Repeatable<T>, Pausable, Cancelable {

    /** The manager running this tween, null while it is not started in one. */
    protected ActionManager manager;

    /** The timeline this tween was pushed into; the timeline's engine object then updates it. */
    protected Timeline parent;

    protected boolean started;
    protected boolean killed;

    protected TweenCallback callback;
    protected int callbackTriggers = TweenCallback.COMPLETE;

    /** Speed factor applied to the frame delta. */
    protected float timeScale = 1f;

    protected Object userData;

    /** The served engine object doing the interpolation. */
    protected abstract aurelienribon.tweenengine.BaseTween<?> engine();

    public abstract boolean containsTarget(Object target);

    public abstract boolean containsTarget(Object target, int tweenType);

    /**
     * The callback given to the served engine object: it passes the events on to the project
     * callback and, for a tween inside a timeline (never run by a manager itself), runs the action
     * callbacks when the tween completes.
     */
    protected final aurelienribon.tweenengine.TweenCallback engineCallback = new aurelienribon.tweenengine.TweenCallback() {
        @Override
        public void onEvent(int type, aurelienribon.tweenengine.BaseTween<?> source) {
            if (callback != null && (type & callbackTriggers) != 0) {
                callback.onEvent(type, BaseTween.this);
            }
            if (type == COMPLETE && manager == null && parent != null) {
                for (Object c : callbacks.toArray()) {
                    ((functional.ConsumerEx) c).accept(BaseTween.this);
                }
            }
        }
    };

    protected void attach() {
        engine().setCallback(engineCallback);
        engine().setCallbackTriggers(callbackTriggers | TweenCallback.COMPLETE);
    }

    // -------------------------------------------------------------------------
    // Action
    // -------------------------------------------------------------------------

    @Override
    public void onAdded(ActionManager c) {
        this.manager = c;
    }

    /**
     * Marks the tween running, so the manager keeps it. The engine object is built and started at
     * the first update, so the builder calls chained after startIn (ease, repeat, yoyo, delay)
     * still apply.
     */
    @Override
    public void init(ActionManager c) {
        this.manager = c;
        killed = false;
        done = false;
        started = true;
    }

    @Override
    public void onUpdate(ActionManager c, float delta) {
        if (!engine().isStarted()) {
            engine().start();
        }
        engine().update(delta * timeScale);
    }

    /**
     * Called by ActionManager.stopAction: the engine object stops where it is.
     */
    @Override
    public void onLeave(ActionManager c) {
        kill();
    }

    @Override
    public void onExit(ActionManager c) {
        super.onExit(c);
        manager = null;
    }

    @Override
    public boolean isRunning() {
        return started && !killed && !engine().isFinished();
    }

    /**
     * True only when the tween ran to its end, not when it was stopped or cancelled.
     */
    @Override
    public boolean isComplete() {
        return started && !killed && engine().isFinished();
    }

    public T start(ActionManager c) {
        return startIn(c);
    }

    /**
     * Stops the tween without running its callbacks.
     */
    @Override
    public void cancel() {
        kill();
        if (manager != null) {
            manager.removeAction(this);
            manager = null;
        }
    }

    public void kill() {
        killed = true;
        engine().kill();
    }

    public boolean isKilled() {
        return killed;
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isPaused() {
        return engine().isPaused();
    }

    @Override
    public void pause() {
        engine().pause();
    }

    @Override
    public void resume() {
        engine().resume();
    }

    // -------------------------------------------------------------------------
    // Builder
    // -------------------------------------------------------------------------

    public T delay(float delay) {
        engine().delay(delay);
        return (T) this;
    }

    @Override
    public T repeat(int count, float delay) {
        engine().repeat(count, delay);
        return (T) this;
    }

    public T repeatYoyo(int count, float delay) {
        engine().repeatYoyo(count, delay);
        return (T) this;
    }

    /**
     * There and back, count times.
     */
    public T yoyo(int count) {
        return repeatYoyo(count, 0);
    }

    /**
     * There and back once.
     */
    public T yoyo() {
        return yoyo(1);
    }

    public T setCallback(TweenCallback callback) {
        this.callback = callback;
        return (T) this;
    }

    /**
     * The callback gets this tween and the event type.
     */
    public T setCallback(functional.TwoArgConsumer<T, Integer> callback) {
        return setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                callback.accept((T) source, type);
            }
        });
    }

    public T setCallbackTriggers(int flags) {
        this.callbackTriggers = flags;
        engine().setCallbackTriggers(flags | TweenCallback.COMPLETE);
        return (T) this;
    }

    public T setUserData(Object data) {
        this.userData = data;
        return (T) this;
    }

    public Object getUserData() {
        return userData;
    }

    public T setTimeScale(float timeScale) {
        this.timeScale = timeScale;
        return (T) this;
    }

    public float getTimeScale() {
        return timeScale;
    }

    public float getDelay() {
        return engine().getDelay();
    }

    public float getDuration() {
        return engine().getDuration();
    }

    public float getFullDuration() {
        return engine().getFullDuration();
    }

    public float getRepeatDelay() {
        return engine().getRepeatDelay();
    }

    public int getRepeatCount() {
        return engine().getRepeatCount();
    }

    public float getCurrentTime() {
        return engine().getCurrentTime();
    }

    public int getStep() {
        return engine().getStep();
    }

    public boolean isYoyo() {
        return engine().isYoyo();
    }

    public boolean isInitialized() {
        return engine().isInitialized();
    }

    /**
     * The served engine object, for code that works with the served engine directly.
     */
    public aurelienribon.tweenengine.BaseTween<?> getEngineTween() {
        return engine();
    }
}
