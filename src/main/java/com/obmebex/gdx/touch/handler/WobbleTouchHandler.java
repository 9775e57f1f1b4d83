/*
 * Starts a damped rotation wobble on an entity through WobbleConfig, passing the recorded resting
 * rotation, the swing angle, the number of shakes, the damping and the duration. Unlike the touch
 * handlers above, it extends EntityEffect and acts through apply rather than touch hooks, and it
 * stops any running rotation tween before starting.
 */
package com.obmebex.gdx.touch.handler;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.config.WobbleConfig;

import effect.EntityEffect;

public class WobbleTouchHandler extends EntityEffect<Entity> {

    private static final float DEFAULT_DURATION = 1.0f;

    private static final int DEFAULT_SHAKE_COUNT = 6;

    private static final float DEFAULT_DAMPING = 0.5f;

    private float angle;

    private float duration = DEFAULT_DURATION;

    private int count = DEFAULT_SHAKE_COUNT;

    private float damping = DEFAULT_DAMPING;

    private transient Float initialRotation;

    public WobbleTouchHandler(float angle) {
        this.angle = angle;
    }

    public WobbleTouchHandler(float angle, float duration) {
        this.angle = angle;
        this.duration = duration;
    }

    public WobbleTouchHandler(float angle, int count, float damping, float duration) {
        this.angle = angle;
        this.duration = duration;
        this.count = count;
        this.damping = damping;
    }

    @Override
    public void apply(Entity entity) {
        // A null entity or one outside any world has no action target to run the wobble in, so it
        // is skipped.
        if (entity == null) {
            return;
        }

        if (entity.getWorld() == null) {
            return;
        }

        // tween type 100: rotation
        entity.getWorld().getActionTarget().stopTweensOfTargetAndType(entity, 100);

        // Recorded once, after running rotation tweens are stopped, and reused from then on. A
        // wobble started while another is running is therefore built around the first resting
        // angle rather than a mid-swing one.
        if (initialRotation == null) {
            initialRotation = entity.getRotation();
        }

        new WobbleConfig(initialRotation, angle, count, damping, duration).start(entity, entity.getWorld().getActionTarget());
    }
}
