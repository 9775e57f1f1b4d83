/*
 * Tilts an entity to a fixed rotation while pressed and tweens it back on release. Press records
 * the rotation to return to, once per handler, then replaces any running rotation tween with one
 * toward pressRotation over pressDuration. Release replaces it with one back to the recorded value
 * over releaseDuration. An entity set with withTarget is rotated instead of the touched one, and
 * an entity outside any world is left alone.
 */
package com.obmebex.gdx.touch.handler;

import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;

public class RotationTouchHandler extends AbstractTouchHandler<Entity> {

    private static final float DEFAULT_PRESS_DURATION = 0.15f;

    private static final float DEFAULT_RELEASE_DURATION = 0.2f;

    private float pressDuration = DEFAULT_PRESS_DURATION;

    private float releaseDuration = DEFAULT_RELEASE_DURATION;

    private float pressRotation;

    /**
     * Captured at the first press from defaultRotation or the entity's current rotation and never
     * reset, so later presses, even on another entity, return to this same angle.
     */
    private transient Float initialRotation;
    
    private Float defaultRotation;
    
    private Entity target;

    public RotationTouchHandler(float pressRotation, float defaultRotation, float pressDuration, float releaseDuration) {
        this.pressRotation = pressRotation;
        this.defaultRotation = defaultRotation;
        this.pressDuration = pressDuration;
        this.releaseDuration = releaseDuration;
    }

    public RotationTouchHandler(float pressRotation, float pressDuration, float releaseDuration) {
        this.pressRotation = pressRotation;
        this.pressDuration = pressDuration;
        this.releaseDuration = releaseDuration;
    }

    public RotationTouchHandler(float pressRotation, float releaseDuration) {
        this.pressRotation = pressRotation;
        this.releaseDuration = releaseDuration;
    }

    public RotationTouchHandler(float pressRotation) {
        this.pressRotation = pressRotation;
    }
    
    public RotationTouchHandler withTarget(Entity target) {
        this.target = target;
        return this;
    }

    @Override
    public void onPress(Entity entity, float x, float y) {
        if (target != null) {
            entity = target;
        }
        
        if (entity.getWorld() == null) {
            return;
        }

        if (initialRotation == null) {
            // Capturing only once matters when a press lands during the release tween: reading the
            // rotation then would store a mid-tween angle as the resting one.
            initialRotation = defaultRotation != null ? defaultRotation : entity.getRotation();
        }
        
        // tween type 100: rotation
        entity.getWorld().getActionTarget().stopTweensOfTargetAndType(entity, 100);
        // pressRotation is an absolute angle, not added to the start: with a start of 0 and
        // pressRotation 10, press tweens to 10 over 0.15 s and release back to 0 over 0.2 s.
        Tween.to(entity, 100, pressDuration).target(pressRotation).startIn(entity.getWorld().getActionTarget());
    }

    @Override
    public synchronized void onRelease(Entity entity, float x, float y) {
        if (target != null) {
            entity = target;
        }
        
        // A release before any press has no recorded angle to return to, so it does nothing.
        if (initialRotation == null || entity.getWorld() == null) {
            return;
        }

        entity.getWorld().getActionTarget().stopTweensOfTargetAndType(entity, 100);
        Tween.to(entity, 100, releaseDuration).target(initialRotation).startIn(entity.getWorld().getActionTarget());
    }
}
