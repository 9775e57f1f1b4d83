/*
 * Swings the entity's rotation to one side, then the other, then back, over a quarter, a half and
 * a quarter of duration, all relative to the rotation read at build time. With a non-negative
 * repeat count, the cycles are unrolled into the sequence with shrinking amplitude. The count is
 * then zeroed so startTween does not repeat them again.
 */
package com.obmebex.gdx.tween.animation;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

/**
 * 旋转效果动画
 */
@Deprecated
public class RotateAnimation extends EntityAnimation {

    public static final int DIR_CLOCKWISE = 1;
    public static final int DIR_COUNTER = -1;

    private int direction;
    private float amplitude;

    public RotateAnimation(int direction, float amplitude) {
        this.direction = direction;
        this.amplitude = amplitude;
    }

    @Override
    public BaseTween<?> createTween() {
        Timeline t = Timeline.createSequence();

        if (repeatCount2 >= 0) {
            // For example, amplitude 30 and repeatCount2 2 give step 10 and three cycles swinging
            // 30, 20 and 10 each way, lasting three times duration in all.
            float step = amplitude / (repeatCount2 + 1);

            for (int i = 0; i < repeatCount2 + 1; i++) {

                t.push(
                        Tween.to(entity, 100, duration / 4)
                                .target(entity.getRotation() + direction * (amplitude - step * i)).ease(easing2))
                        .push(
                                Tween.to(entity, 100, duration / 2)
                                        .target(entity.getRotation() + direction * -1 * (amplitude - step * i)).ease(easing2))
                        .push(
                                Tween.to(entity, 100, duration / 4)
                                        .target(entity.getRotation()).ease(easing2));
            }
            // Zeroed before startTween reads it, because the cycles are already in the sequence.
            setRepeatCount(0);
        } else {
            // A negative count builds one full-amplitude cycle and leaves the count for
            // startTween.
            t.push(
                    Tween.to(entity, 100, duration / 4)
                            .target(entity.getRotation() + direction * amplitude).ease(easing2))
                    .push(
                            Tween.to(entity, 100, duration / 2)
                                    .target(entity.getRotation() + direction * -1 * amplitude).ease(easing2))
                    .push(
                            Tween.to(entity, 100, duration / 4)
                                    .target(entity.getRotation()).ease(easing2));
        }

        startTween(t);

        return t;
    }

}
