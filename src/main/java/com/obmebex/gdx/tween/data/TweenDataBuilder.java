/*
 * Stores tween settings through chainable setters and copies them onto a tween that the subclass
 * makes in createTween. Each setter returns the builder cast to I, so calls chain on the concrete
 * builder type. start asks the subclass for a tween for the given object, starts it on the given
 * ActionManager and returns it. applyTo is the step that moves the stored repeat, delay, easing
 * and callback onto a tween, so a subclass calls it from its createTween.
 */
package com.obmebex.gdx.tween.data;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;
import com.obmebex.gdx.action.ActionManager;

public abstract class TweenDataBuilder<I, T> implements TweenFactory<T> {

    protected float timeScale;

    protected float delay;

    protected boolean autoStart;

    protected boolean reversed;

    protected int repeatCount;

    protected float repeatDelay;

    protected boolean yoyo;

    protected TweenEquation easing;

    /**
     * Transient, so default Java serialization of the builder leaves the callback out and it must
     * be set again after reading.
     */
    protected transient TweenCallback callback;

    public I setCallback(TweenCallback callback) {
        this.callback = callback;
        return (I) this;
    }

    /**
     * Returns the same tween it receives, so a subclass can wrap its freshly created tween in this
     * call and return the result directly.
     */
    protected <W extends BaseTween> W applyTo(W tween) {

        // -1 means repeat forever, as set by repeatForever and repeatYoyoForever; 0 and other
        // negative counts add no repeat at all. The yoyo flag decides between repeatYoyo and
        // repeat.
        if (this.repeatCount > 0 || this.repeatCount == -1) {
            if (!this.yoyo) {
                tween.repeat(this.repeatCount, this.repeatDelay);
            } else {
                tween.repeatYoyo(this.repeatCount, this.repeatDelay);
            }
        }

        // A zero or negative delay is skipped, leaving the tween's own delay untouched.
        if (this.delay > 0) {
            tween.delay(this.delay);
        }

        // Easing only applies to Tween; other BaseTween kinds skip it, and a null easing keeps the
        // tween's default.
        if (tween instanceof Tween && this.easing != null) {
            ((Tween) tween).ease(this.easing);
        }

        if (this.callback != null) {
            tween.setCallback(this.callback);

        }

        return tween;
    }

    public I setDelay(float delay) {
        this.delay = delay;
        return (I) this;
    }

    public I setEasing(TweenEquation equation) {
        this.easing = equation;
        return (I) this;
    }

    public I reverse() {
        return setReversed(true);
    }

    public I setReversed(boolean reversed) {
        this.reversed = reversed;
        return (I) this;
    }

    public I autoStart() {
        return setAutoStart(true);
    }

    public I setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return (I) this;
    }

    public I repeatForever() {
        return repeat(-1);
    }

    /**
     * Resets the repeat delay to 0 but leaves the yoyo flag as it was.
     */
    public I repeat(int repeatCount) {
        return repeatWithDelay(repeatCount, 0);
    }

    public I repeatWithDelay(int repeatCount, float delay) {
        this.repeatCount = repeatCount;
        this.repeatDelay = delay;
        return (I) this;
    }

    public I repeatYoyoForever() {
        return repeatYoyo(-1);
    }

    /**
     * Keeps the delay already stored, so repeatWithDelay(2, 0.5f) followed by repeatYoyo(3) yoyos
     * three times with a 0.5 delay.
     */
    public I repeatYoyo(int repeatCount) {
        return repeatYoyoWithDelay(repeatCount, this.repeatDelay);
    }

    public I repeatYoyoWithDelay(int repeatCount, float delay) {
        this.repeatCount = repeatCount;
        this.repeatDelay = delay;
        this.yoyo = true;
        return (I) this;
    }

    /**
     * The tween comes from the subclass through TweenFactory and is returned so the caller can
     * keep a handle on it.
     */
    public BaseTween<?> start(T object, ActionManager handler) {
        BaseTween<?> tween = createTween(object);
        tween.start(handler);
        return tween;
    }

}
