/*
 * Starts a damped wobble tween on a pressed entity, rotating it around a base rotation by the
 * configured angle with the given cycles, damping and scale; release does nothing. The base
 * rotation is read once, from the first target pressed, and reused for every later press.
 */
package com.obmebex.gdx.touch.handler;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.config.WobbleConfig;

/**
 * 选中的游戏对象摇摆
 */
public class WobbleHandler extends AbstractTouchHandler<Entity> {

    private static final float DEFAULT_SCALE = 1;
    private static final int DEFAULT_CYCLES = 6;
    private static final float DEFAULT_DAMPING = 0.5f;

    private float angle;
    private float scale = DEFAULT_SCALE;
    private int cycles = DEFAULT_CYCLES;
    private float damping = DEFAULT_DAMPING;

    /**
     * Cached on first press, so a press that interrupts a running wobble does not take the tilted
     * mid-swing angle as the new base.
     */
    private transient Float baseRotation;

    /**
     * @param angle 角度
     * @param scale 缩放值,1为原始比例。
     */
    public WobbleHandler(float angle, float scale) {
        this.angle = angle;
        this.scale = scale;
    }

    public WobbleHandler(float angle, int cycles, float damping, float scale) {
        this.angle = angle;
        this.scale = scale;
        this.cycles = cycles;
        this.damping = damping;
    }

    /**
     * @param angle 角度
     */
    public WobbleHandler(float angle) {
        this.angle = angle;
    }

    @Override
    public void onPress(Entity target, float x, float y) {
        if ((null == target) || (null == target.getWorld())) {
            return;
        }
        // Stopping the entity's current tweens first keeps a new wobble from running on top of an
        // earlier one.
        target.getWorld().getActionTarget().stopTweensOfTargetAndType(target, 100);
        if (null == this.baseRotation) {
            this.baseRotation = target.getRotation();
        }
        new WobbleConfig(this.baseRotation, this.angle, this.cycles, this.damping, this.scale).start(target,
                target.getWorld().getActionTarget());
    }

    @Override
    synchronized public void onRelease(Entity target, float x, float y) {
    }

}
