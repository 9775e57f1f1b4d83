package com.obmebex.gdx.tween;

import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenPath;

import java.lang.reflect.Field;

/**
 * The project's tween: an {@link com.obmebex.gdx.action.Action} built like a served
 * aurelienribon.tweenengine.Tween (to, from, set, call, target, ease, ...), which it holds and
 * updates. Start it with startIn(ActionManager).
 */
public class Tween extends BaseTween<Tween> {

    public static final int INFINITY = aurelienribon.tweenengine.Tween.INFINITY;

    protected final aurelienribon.tweenengine.Tween tween;

    /** The served BaseTween's duration field, which the served Tween sets only when it is created. */
    private static Field durationField;

    protected Tween(aurelienribon.tweenengine.Tween tween) {
        this.tween = tween;
        attach();
    }

    @Override
    protected aurelienribon.tweenengine.BaseTween<?> engine() {
        return tween;
    }

    // -------------------------------------------------------------------------
    // Factories
    // -------------------------------------------------------------------------

    public static Tween to(Object target, int tweenType, float duration) {
        return new Tween(aurelienribon.tweenengine.Tween.to(target, tweenType, duration));
    }

    public static Tween from(Object target, int tweenType, float duration) {
        return new Tween(aurelienribon.tweenengine.Tween.from(target, tweenType, duration));
    }

    public static Tween set(Object target, int tweenType) {
        return new Tween(aurelienribon.tweenengine.Tween.set(target, tweenType));
    }

    /**
     * A tween of no duration that calls the callback when it starts (as the served Tween.call).
     */
    public static Tween call(TweenCallback callback) {
        Tween t = new Tween(aurelienribon.tweenengine.Tween.call((type, source) -> {
        }));
        t.callback = callback;
        t.setCallbackTriggers(TweenCallback.START);
        return t;
    }

    public static Tween mark() {
        return new Tween(aurelienribon.tweenengine.Tween.mark());
    }

    public static void registerAccessor(Class<?> someClass, TweenAccessor<?> defaultAccessor) {
        aurelienribon.tweenengine.Tween.registerAccessor(someClass, defaultAccessor);
    }

    public static TweenAccessor<?> getRegisteredAccessor(Class<?> someClass) {
        return aurelienribon.tweenengine.Tween.getRegisteredAccessor(someClass);
    }

    // -------------------------------------------------------------------------
    // Builder
    // -------------------------------------------------------------------------

    public Tween ease(TweenEquation easeEquation) {
        tween.ease(easeEquation);
        return this;
    }

    /**
     * Sets the easing equation, and the delay in seconds before the tween starts.
     */
    public Tween setEase(TweenEquation easeEquation, float delay) {
        return ease(easeEquation).delay(delay);
    }

    public Tween cast(Class<?> targetClass) {
        tween.cast(targetClass);
        return this;
    }

    public Tween target(float targetValue) {
        tween.target(targetValue);
        return this;
    }

    public Tween target(float targetValue1, float targetValue2) {
        tween.target(targetValue1, targetValue2);
        return this;
    }

    public Tween target(float targetValue1, float targetValue2, float targetValue3) {
        tween.target(targetValue1, targetValue2, targetValue3);
        return this;
    }

    public Tween target(float... targetValues) {
        tween.target(targetValues);
        return this;
    }

    public Tween targetRelative(float targetValue) {
        tween.targetRelative(targetValue);
        return this;
    }

    public Tween targetRelative(float targetValue1, float targetValue2) {
        tween.targetRelative(targetValue1, targetValue2);
        return this;
    }

    public Tween targetRelative(float targetValue1, float targetValue2, float targetValue3) {
        tween.targetRelative(targetValue1, targetValue2, targetValue3);
        return this;
    }

    public Tween targetRelative(float... targetValues) {
        tween.targetRelative(targetValues);
        return this;
    }

    public Tween waypoint(float targetValue) {
        tween.waypoint(targetValue);
        return this;
    }

    public Tween waypoint(float targetValue1, float targetValue2) {
        tween.waypoint(targetValue1, targetValue2);
        return this;
    }

    public Tween waypoint(float targetValue1, float targetValue2, float targetValue3) {
        tween.waypoint(targetValue1, targetValue2, targetValue3);
        return this;
    }

    public Tween waypoint(float... targetValues) {
        tween.waypoint(targetValues);
        return this;
    }

    public Tween path(TweenPath path) {
        tween.path(path);
        return this;
    }

    public Tween build() {
        tween.build();
        return this;
    }

    /**
     * Sets the duration of the served tween, in seconds. The served engine reads it at every
     * update, so a tween that is already started (but not yet updated) runs for the new duration.
     */
    public Tween setDuration(float duration) {
        try {
            durationField().setFloat(tween, duration);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot set the duration of tween " + tween, e);
        }
        return this;
    }

    private static synchronized Field durationField() throws NoSuchFieldException {
        if (durationField == null) {
            Field field = aurelienribon.tweenengine.BaseTween.class.getDeclaredField("duration");
            field.setAccessible(true);
            durationField = field;
        }
        return durationField;
    }

    /**
     * Runs the task when the tween starts, after its delay: the task becomes the tween callback,
     * triggered on START (as in {@link #call}).
     */
    public Tween onStart(Runnable task) {
        setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                task.run();
            }
        });
        return setCallbackTriggers(TweenCallback.START);
    }

    /**
     * The tween is itself the action that runs it (a {@link com.obmebex.gdx.action.Action}).
     */
    public Tween toAction() {
        return this;
    }

    // -------------------------------------------------------------------------
    // Getters
    // -------------------------------------------------------------------------

    public Object getTarget() {
        return tween.getTarget();
    }

    public int getType() {
        return tween.getType();
    }

    public TweenEquation getEasing() {
        return tween.getEasing();
    }

    public float[] getTargetValues() {
        return tween.getTargetValues();
    }

    public int getCombinedAttributesCount() {
        return tween.getCombinedAttributesCount();
    }

    public TweenAccessor<?> getAccessor() {
        return tween.getAccessor();
    }

    public Class<?> getTargetClass() {
        return tween.getTargetClass();
    }

    /**
     * The target itself, or an {@link OwnedTarget} owned by it.
     */
    @Override
    public boolean containsTarget(Object target) {
        Object own = tween.getTarget();
        return own == target || own instanceof OwnedTarget && ((OwnedTarget) own).isOwnedBy(target);
    }

    /**
     * The type must be this tween's, or overlap with it where the accessor is a
     * {@link TypeMatcher}.
     */
    @Override
    public boolean containsTarget(Object target, int tweenType) {
        if (!containsTarget(target)) {
            return false;
        }
        TweenAccessor<?> accessor = tween.getAccessor();
        if (accessor instanceof TypeMatcher) {
            return ((TypeMatcher) accessor).matchesType(tween.getType(), tweenType);
        }
        return tween.getType() == tweenType;
    }
}
