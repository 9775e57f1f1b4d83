/*
 * Builds and starts a sequence of out-and-back tweens on the entity. Each tween leaves from the
 * entity's position at build time, goes to a random point on a circle of the given radius around
 * that position, and returns. The number of round trips comes from repeatCount2, and the whole
 * sequence takes points × duration.
 */
package com.obmebex.gdx.tween.animation;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.util.RandomUtil;

/**
 * 绕圈
 */
@Deprecated
public class CircleAnimation extends EntityAnimation {

    /**
     * Distance from the starting position to every random point that is visited.
     */
    private float radius;

    public CircleAnimation(float radius) {
        this.radius = radius;
    }

    public static final int DEFAULT_POINTS = 100;

    @Override
    public BaseTween<?> createTween() {
        Timeline tween = Timeline.createSequence();

        // A repeatCount2 of -1 selects 100 round trips. The count is read once here and then
        // cleared to 0.
        int points = repeatCount2 == -1 ? DEFAULT_POINTS : repeatCount2;
        repeatCount2 = 0;

        float px = entity.getX();
        float py = entity.getY();

        double rotation;
        float x2;
        float y2;
        for (int i = 0; i < points; i++) {
            // Example: radius 10 and a rotation of 0 give the point (px + 10, py).
            rotation = RandomUtil.nextFloat((float) (Math.PI * 2));
            x2 = (float) (px + radius * Math.cos(rotation));
            y2 = (float) (py + radius * Math.sin(rotation));
            // Each leg takes half of duration, so one round trip lasts one duration. The second
            // push returns the entity to the captured start before the next random point is used.
            tween.push(Tween.to(entity, 210, duration / 2).target(x2, y2).ease(easing2));
            tween.push(Tween.to(entity, 210, duration / 2).target(px, py).ease(easing2));
        }

        startTween(tween);

        return tween;
    }

}
