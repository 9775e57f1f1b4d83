/*
 * Shakes the entity along one axis: by amplitude to one side over a quarter of duration, to the
 * other side over half, and back to the start over the last quarter, with easing2 on each step.
 * Start positions come from getX and getY at build time, and the finished sequence goes to
 * startTween.
 */
package com.obmebex.gdx.tween.animation;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

/**
 * 摇晃效果动画
 */
@Deprecated
public class ShakeAnimation extends EntityAnimation {

    /**
     * SHAKE_X_A and SHAKE_X_B share 0, and SHAKE_Y_A and SHAKE_Y_B share 1. So createTween treats
     * 0, 2 and 1 as the first three branches and every other value, 3 included, as the last.
     */
    public static final int SHAKE_X_A = 0;
    public static final int SHAKE_X_B = 0;
    public static final int SHAKE_X_C = 2;
    public static final int SHAKE_Y_A = 1;
    public static final int SHAKE_Y_B = 1;
    public static final int SHAKE_Y_C = 3;

    private int direction;
    private float amplitude;

    public ShakeAnimation(int direction, float amplitude) {
        this.direction = direction;
        this.amplitude = amplitude;
    }

    @Override
    public BaseTween<?> createTween() {
        Timeline t;

        float oldX = entity.getX();
        float oldY = entity.getY();

        // 0 starts toward oldX + amplitude; with oldX 100 and amplitude 10, the steps go to 110,
        // 90 and 100.
        if (direction == SHAKE_X_B) {
            t = Timeline.createSequence()
                    .push(
                            Tween.to(entity, 200, duration / 4).target(oldX + amplitude)
                                    .ease(easing2))
                    .push(
                            Tween.to(entity, 200, duration / 2)
                                    .target(oldX - amplitude).ease(easing2))
                    .push(
                            Tween.to(entity, 200, duration / 4).target(oldX)
                                    .ease(easing2));
        } else if (direction == SHAKE_X_C) {
            // 2 mirrors that, going to oldX - amplitude first.
            t = Timeline.createSequence()
                    .push(
                            Tween.to(entity, 200, duration / 4).target(oldX - amplitude)
                                    .ease(easing2))
                    .push(
                            Tween.to(entity, 200, duration / 2)
                                    .target(oldX + amplitude).ease(easing2))
                    .push(
                            Tween.to(entity, 200, duration / 4).target(oldX)
                                    .ease(easing2));
        } else if (direction == SHAKE_Y_B) {
            // 1 does the same with oldY targets, plus side first.
            t = Timeline.createSequence()
                    .push(
                            Tween.to(entity, 205, duration / 4).target(oldY + amplitude)
                                    .ease(easing2))
                    .push(
                            Tween.to(entity, 205, duration / 2)
                                    .target(oldY - amplitude).ease(easing2))
                    .push(
                            Tween.to(entity, 205, duration / 4).target(oldY)
                                    .ease(easing2));
        } else {
            // Every other value, SHAKE_Y_C among them, goes to oldY - amplitude first.
            t = Timeline.createSequence()
                    .push(
                            Tween.to(entity, 205, duration / 4).target(oldY - amplitude)
                                    .ease(easing2))
                    .push(
                            Tween.to(entity, 205, duration / 2)
                                    .target(oldY + amplitude).ease(easing2))
                    .push(
                            Tween.to(entity, 205, duration / 4).target(oldY)
                                    .ease(easing2));
        }

        startTween(t);

        return t;
    }

}
