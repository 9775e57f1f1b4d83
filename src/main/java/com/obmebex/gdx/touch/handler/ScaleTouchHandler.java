/*
 * Shrinks or grows an entity while pressed by tweening its scale, then tweens it back on release.
 * The first press fixes baseScale, from the override or the entity's current scale. Each press
 * then replaces any running scale tween with one toward baseScale times pressScale, and each
 * release replaces it with one back to baseScale. withTarget or setTarget redirects both phases to
 * another entity, and an entity outside a world is skipped.
 */
package com.obmebex.gdx.touch.handler;

import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;

/**
 * Handle scale animation
 * 
 */
public class ScaleTouchHandler<T extends Entity> extends AbstractTouchHandler<T> {

    private static final float DEFAULT_PRESS_DURATION = 0.075f;

    private static final float DEFAULT_RELEASE_DURATION = 0.1f;

    private float pressDuration = DEFAULT_PRESS_DURATION;

    private float releaseDuration = DEFAULT_RELEASE_DURATION;

    private float pressScale;

    /**
     * Set once and never cleared, so after the first press neither setBaseScaleOverride nor a
     * scale change made elsewhere affects it.
     */
    private transient Float baseScale;

    private Float baseScaleOverride;

    private Entity target;

    public ScaleTouchHandler(float pressScale, float defaultScale, float pressDuration, float releaseDuration) {
        this.pressScale = pressScale;
        this.baseScaleOverride = defaultScale;
        this.pressDuration = pressDuration;
        this.releaseDuration = releaseDuration;
    }

    public ScaleTouchHandler(float pressScale, float pressDuration, float releaseDuration) {
        this.pressScale = pressScale;
        this.pressDuration = pressDuration;
        this.releaseDuration = releaseDuration;
    }

    public ScaleTouchHandler(float pressScale, float releaseDuration) {
        this.pressScale = pressScale;
        this.releaseDuration = releaseDuration;
    }

    public ScaleTouchHandler(float pressScale) {
        this.pressScale = pressScale;
    }

    public ScaleTouchHandler<T> withTarget(Entity target) {
        this.target = target;
        return this;
    }

    @Override
    public void onPress(T entity, float x, float y) {
        if (target != null) {
            entity = (T) target;
        }

        if (entity.getWorld() == null) {
            return;
        }

        // Capturing only once keeps a press during the release tween from storing a mid-tween
        // scale as the base.
        if (baseScale == null) {
            baseScale = baseScaleOverride != null ? baseScaleOverride : entity.getScale();
        }

        // tween type 303: scale
        entity.getWorld().getActionTarget().stopTweensOfTargetAndType(entity, 303);
        // Example: base 1.0 and pressScale 0.9 tween to 0.9 over 0.075 s by default, and release
        // tweens back to 1.0 over 0.1 s.
        Tween.to(entity, 303, pressDuration).target(baseScale * pressScale).startIn(entity.getWorld().getActionTarget());
    }

    @Override
    public synchronized void onRelease(T entity, float x, float y) {
        if (target != null) {
            entity = (T) target;
        }

        // A release before any press has no base to return to, so it does nothing.
        if (baseScale == null || entity.getWorld() == null) {
            return;
        }

        entity.getWorld().getActionTarget().stopTweensOfTargetAndType(entity, 303);
        Tween.to(entity, 303, releaseDuration).target(baseScale).startIn(entity.getWorld().getActionTarget());
    }

    public Entity getTarget() {
        return target;
    }

    public float getPressScale() {
        return pressScale;
    }

    /**
     * Returns NaN when no override is set, as with the constructors that take no default scale.
     */
    public float getBaseScaleOverride() {
        return baseScaleOverride != null ? baseScaleOverride : Float.NaN;
    }

    public void setTarget(Entity target) {
        this.target = target;
    }

    public void setPressScale(float pressScale) {
        this.pressScale = pressScale;
    }

    public void setBaseScaleOverride(float baseScaleOverride) {
        this.baseScaleOverride = baseScaleOverride;
    }
}
