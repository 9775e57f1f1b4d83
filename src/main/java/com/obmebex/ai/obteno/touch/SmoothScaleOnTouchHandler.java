/*
 * Shrinks an entity smoothly on press and grows it back on release. On press the entity, or the
 * fixed target if one is set, tweens to startScale times scale; on release it tweens back to
 * startScale. pressScale and releaseScale are passed as the tween durations. The running press
 * tween is stored on the entity under SCALE_DOWN_TWEEN and cleared by a task added to it, which
 * lets scaleUp decide whether to chain the restore or start it at once.
 */
package com.obmebex.ai.obteno.touch;

import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import tween.accessor.EntityAccessor;

/**
 * 按下时渐渐缩放 松开时渐渐恢复
 *
 */
public class SmoothScaleOnTouchHandler<T extends Entity> extends AbstractTouchHandler<T> {
    /**
     * Default tween durations, kept by the constructors that do not take pressScale or
     * releaseScale.
     */
    private static final float DEFAULT_PRESS_SCALE = 0.1f;
    private static final float DEFAULT_RELEASE_SCALE = 0.1f;

    private float pressScale = DEFAULT_PRESS_SCALE;
    private float releaseScale = DEFAULT_RELEASE_SCALE;
    /**
     * Multiplier applied on press: with scale 0.9 and startScale 1.0 the entity tweens to 0.9.
     */
    private float scale;
    /**
     * When non-null, replaces the entity's own scale as the size restored on release; only the
     * four-argument constructor or setFixedScale set it.
     */
    private Float fixedScale;

    /**
     * When set, every press and release acts on this entity instead of the one passed in.
     */
    private Entity target;

    /**
     * Captured on the first press and shared by every entity this handler serves; scaleUp does
     * nothing while it is still null.
     */
    private transient Float startScale;

    enum EntityState {
        SCALE_DOWN_TWEEN
    }

    public SmoothScaleOnTouchHandler(float scale, float fixedScale, float pressScale, float releaseScale) {
        this.scale = scale;
        this.fixedScale = fixedScale;
        this.pressScale = pressScale;
        this.releaseScale = releaseScale;
    }

    public SmoothScaleOnTouchHandler(float scale, float pressScale, float releaseScale) {
        this.scale = scale;
        this.pressScale = pressScale;
        this.releaseScale = releaseScale;
    }

    /**
     * @param scale        调整的比率
     * @param releaseScale 松开时候调整时间
     */
    public SmoothScaleOnTouchHandler(float scale, float releaseScale) {
        this.scale = scale;
        this.releaseScale = releaseScale;
    }

    /**
     * @param scale 调整的比率
     */
    public SmoothScaleOnTouchHandler(float scale) {
        this.scale = scale;
    }

    public SmoothScaleOnTouchHandler<T> withTarget(Entity target) {
        this.target = target;
        return this;
    }

    /**
     * Called from a task on the press tween, so a later release starts its restore directly
     * instead of chaining onto a finished tween.
     */
    private static void resetScale(Entity entity) {
        entity.put(EntityState.SCALE_DOWN_TWEEN, null);
    }

    private void tweenScale(Entity entity, float smoothScaleTime) {
        entity.tweenScale(startScale, smoothScaleTime);
    }

    public void scaleDown(T entity, float x, float y, float smoothScaleTime) {
        if (target != null) {
            entity = (T) target;
        }

        if (entity.getWorld() == null) {
            return;
        }

        // Set only once, so a second press during a shrink does not record the already shrunk
        // scale as the size to restore.
        if (startScale == null) {
            startScale = fixedScale != null ? fixedScale : entity.getScale();
        }
        // Stops scale tweens still running on the entity, such as a restore, so they do not fight
        // the new shrink.
        entity.getWorld().getActionTarget().stopTweensOfTargetAndType(entity, EntityAccessor.SCALE);

        Action action = entity.tweenScale(startScale * scale, smoothScaleTime);
        T scaledEntity = entity;
        action.addTask(() -> {
            resetScale(scaledEntity);
        });
        entity.put(EntityState.SCALE_DOWN_TWEEN, action);
    }

    public void scaleDownAt(T entity, Vector2 stageVector) {
        scaleDownAtWithDuration(entity, stageVector, pressScale);
    }

    public void scaleDownAtWithDuration(T entity, Vector2 stageVector, float smoothScaleTime) {
        scaleDown(entity, stageVector.x, stageVector.y, smoothScaleTime);
    }

    synchronized public void scaleUp(T entity, float x, float y, float smoothScaleTime) {
        if (target != null) {
            entity = (T) target;
        }

        if (startScale == null) {
            return;
        }

        if (entity.getWorld() == null) {
            return;
        }

        // If the press tween is still stored, the restore is added as its task instead of starting
        // now, so a quick tap is not cut off mid-shrink.
        Action action = (Tween) entity.get(EntityState.SCALE_DOWN_TWEEN);
        if (action != null) {
            T scaledEntity = entity;
            action.addTask(() -> tweenScale(scaledEntity, smoothScaleTime));
        } else {
            tweenScale(entity, smoothScaleTime);
        }
    }

    public void scaleUpAt(T entity, Vector2 stageVector) {
        scaleUpAtWithDuration(entity, stageVector, releaseScale);
    }

    public void scaleUpAtWithDuration(T entity, Vector2 stageVector, float smoothScaleTime) {
        scaleUp(entity, stageVector.x, stageVector.y, smoothScaleTime);
    }

    @Override
    public void onPress(T entity, float x, float y) {
        scaleDown(entity, x, y, pressScale);
    }

    @Override
    synchronized public void onRelease(T entity, float x, float y) {
        scaleUp(entity, x, y, releaseScale);
    }

    public Entity getTarget() {
        return target;
    }

    public float getScale() {
        return scale;
    }

    public float getFixedScale() {
        return fixedScale;
    }

    public void setTarget(Entity target) {
        this.target = target;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setFixedScale(float fixedScale) {
        this.fixedScale = fixedScale;
    }
}
