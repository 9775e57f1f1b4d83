/*
 * Builds a three-step back-and-forth move along one axis around the target position. The move goes
 * out by the amplitude over a quarter of the duration, across to the opposite side over half, then
 * back to the target over the last quarter. The style picks the axis and which way it moves first.
 */
package com.obmebex.gdx.tween.effect.library;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.element.PositionEffect;

/**
 * 抖动效果
 */
public class ShakeEffect extends PositionEffect {

    /** 纵向抖动，先向Y减小方向 */
    public static final int STYLE_ONE = 1;
    /** 横向抖动，先向X减小方向 */
    public static final int STYLE_TWO = 2;
    /** 纵向抖动，先向Y增大方向 */
    public static final int STYLE_THREE = 3;
    /** 横向抖动，先向X增大方向 */
    public static final int STYLE_FOUR = 4;

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    /** shake() 的抖动幅度 */
    public static final float SHAKE_AMPLITUDE = 10f;
    /** shake() 的抖动时长（秒） */
    public static final float SHAKE_DURATION = 0.5f;

    /**
     * Stays 0 until setAmplitude is called, and at 0 the tweens produce no movement.
     */
    private float amplitude;

    private int style = STYLE_ONE;

    @Override
    protected BaseTween createTween() {
        // Records the current position, but the tweens swing around targetX/targetY, not around
        // this point.
        startX = entity.getX();
        startY = entity.getY();
        // 200: X坐标, 205: Y坐标
        if (style == STYLE_FOUR) {
            // Example: targetX 50, amplitude 10, duration 0.4 gives X = 60 after 0.1 s, 40 after
            // 0.2 s more, and 50 after the last 0.1 s.
            return Timeline.createSequence().push(Tween.to(entity, 200, duration / 4).target(targetX + amplitude).ease(easing))
                    .push(Tween.to(entity, 200, duration / 2).target(targetX - amplitude).ease(easing))
                    .push(Tween.to(entity, 200, duration / 4).target(targetX).ease(easing));
        } else if (style == STYLE_TWO) {
            return Timeline.createSequence().push(Tween.to(entity, 200, duration / 4).target(targetX - amplitude).ease(easing))
                    .push(Tween.to(entity, 200, duration / 2).target(targetX + amplitude).ease(easing))
                    .push(Tween.to(entity, 200, duration / 4).target(targetX).ease(easing));
        } else if (style == STYLE_THREE) {
            return Timeline.createSequence().push(Tween.to(entity, 205, duration / 4).target(targetY + amplitude).ease(easing))
                    .push(Tween.to(entity, 205, duration / 2).target(targetY - amplitude).ease(easing))
                    .push(Tween.to(entity, 205, duration / 4).target(targetY).ease(easing));
        } else if (style == STYLE_ONE) {
            return Timeline.createSequence().push(Tween.to(entity, 205, duration / 4).target(targetY - amplitude).ease(easing))
                    .push(Tween.to(entity, 205, duration / 2).target(targetY + amplitude).ease(easing))
                    .push(Tween.to(entity, 205, duration / 4).target(targetY).ease(easing));
        }
        // A style outside the four constants yields no tween.
        return null;
    }

    /**
     * 设置抖动方式
     * 
     * @param style 抖动方式
     */
    public ShakeEffect setStyle(int style) {
        this.style = style;
        return this;
    }

    /**
     * 设置抖动幅度
     * 
     * @param amplitude 抖动幅度
     */
    public ShakeEffect setAmplitude(float amplitude) {
        this.amplitude = amplitude;
        return this;
    }

    protected ShakeEffect() {
    }

    /**
     * Shakes the entity sideways about where it stands (STYLE_TWO, by SHAKE_AMPLITUDE over
     * SHAKE_DURATION) and returns the running tween, whose task runs once the entity is back in
     * place. The entity must be in a world, whose actions run the tween.
     */
    public static BaseTween shake(Entity entity) {
        ShakeEffect effect = new ShakeEffect(entity).setStyle(STYLE_TWO).setAmplitude(SHAKE_AMPLITUDE);
        // The target is set to the current position so the shake ends where the entity already
        // stands.
        effect.setTargetPosition(entity.getX(), entity.getY());
        effect.setDuration(SHAKE_DURATION);
        return (BaseTween) effect.build().startIn(effect.getActionHandler());
    }

    public ShakeEffect(Entity entity) {
        super(entity);
        this.startX = entity.getX();
        this.startY = entity.getY();
    }
}
