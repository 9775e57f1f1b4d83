package com.obmebex.gdx.tween;

/**
 * Callback of the project's tweens ({@link BaseTween#setCallback}): the served
 * aurelienribon.tweenengine.TweenCallback events, with the project tween as the source. A class, as
 * callbacks extend it.
 */
public abstract class TweenCallback {

    public static final int BEGIN = aurelienribon.tweenengine.TweenCallback.BEGIN;
    public static final int START = aurelienribon.tweenengine.TweenCallback.START;
    public static final int END = aurelienribon.tweenengine.TweenCallback.END;
    public static final int COMPLETE = aurelienribon.tweenengine.TweenCallback.COMPLETE;
    public static final int BACK_BEGIN = aurelienribon.tweenengine.TweenCallback.BACK_BEGIN;
    public static final int BACK_START = aurelienribon.tweenengine.TweenCallback.BACK_START;
    public static final int BACK_END = aurelienribon.tweenengine.TweenCallback.BACK_END;
    public static final int BACK_COMPLETE = aurelienribon.tweenengine.TweenCallback.BACK_COMPLETE;
    public static final int ANY_FORWARD = aurelienribon.tweenengine.TweenCallback.ANY_FORWARD;
    public static final int ANY_BACKWARD = aurelienribon.tweenengine.TweenCallback.ANY_BACKWARD;
    public static final int ANY = aurelienribon.tweenengine.TweenCallback.ANY;

    public abstract void onEvent(int type, BaseTween<?> source);
}
