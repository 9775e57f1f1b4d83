/*
 * Factory helpers that build tweens and timelines animating an Entity's alpha, position, rotation
 * and scale through EntityAccessor tween types. Single-property helpers return one Tween to a
 * fixed target; composite helpers push several of them into a sequence timeline, played one after
 * another, or a parallel one, played together. Relative effects read the entity's current value
 * once while building, so the result returns to that captured value even if the entity changes
 * before it plays.
 */
package tween;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;

import tween.accessor.EntityAccessor;

public class EntityTweens {

    public static Tween tweenAlpha(Entity entity, float targetValue, float duration) {
        return Tween.to(entity, EntityAccessor.ALPHA, duration)
                .target(targetValue);
    }

    public static Tween tweenCenter(Entity entity, Vector2 center, float duration) {
        // Two target values, x then y, for the two-value CENTER tween type.
        return Tween.to(entity, EntityAccessor.CENTER, duration)
                .target(center.x, center.y);
    }

    /**
     * All three tweens sit in one parallel timeline, so the two Y tweens are ordered only by
     * delays: the move to getY() - jumpHeight runs from delay to delay + jumpDuration, then the
     * Bounce.OUT move to targetPosition.y starts and lasts xDuration. Example: delay 0.2,
     * jumpDuration 0.3, xDuration 1 gives X over 0.2 to 1.2, first Y move 0.2 to 0.5, second 0.5
     * to 1.5.
     */
    public static Timeline bounceJump(Entity entity, Vector2 targetPosition, float xDuration, float jumpHeight, float jumpDuration, float delay) {
        Timeline timeline = Timeline
                .createParallel();
        timeline.push(
                Tween.to(entity, EntityAccessor.X_DEFAULT, xDuration)
                        .ease(Linear.INOUT)
                        .target(targetPosition.x)
                        .delay(delay));
        // Target comes from the Y read at build time, not when the tween starts.
        timeline.push(Tween.to(entity, EntityAccessor.Y_DEFAULT, jumpDuration)
                .target(entity.getY() - jumpHeight)
                .ease(Quad.OUT)
                .delay(delay));
        timeline.push(
                Tween.to(entity, EntityAccessor.Y_DEFAULT, xDuration)
                        .ease(Bounce.OUT)
                        .target(targetPosition.y)
                        .delay(delay + jumpDuration));
        return timeline;
    }

    public static Tween tweenRotation(Entity target, float targetValue, float duration) {
        return Tween.to(target, EntityAccessor.ROTATION, duration)
                .target(targetValue);
    }

    /**
     * Swings to current minus angle, across to current plus angle over twice the time, then back,
     * 4 * duration in total; e.g. rotation 10, angle 5, duration 0.1 goes 5, 15, 10 over 0.4.
     */
    public static Timeline wobbleRotation(Entity entity, float wobbleAngle, float duration) {
        float currentRotation = entity.getRotation();
        return Timeline
                .createSequence()
                .push(tweenRotation(entity, currentRotation - wobbleAngle, duration))
                .push(tweenRotation(entity, currentRotation + wobbleAngle, duration * 2))
                .push(tweenRotation(entity, currentRotation, duration));
    }

    public static Tween tweenScaleFactor(Entity entity, float targetScale, float duration) {
        return Tween.to(entity, EntityAccessor.SCALE, duration)
                .target(targetScale);
    }

    /**
     * Dips to 90% of the entity's radius, grows to 110%, then returns, taking 0.4 in total; e.g.
     * radius 20 goes 18, 22, 20.
     */
    public static Timeline pulseScale(Entity entity, float scale, float duration) {
        float currentScale = entity.getRadius();
        return Timeline
                .createSequence()
                .push(tweenScaleFactor(entity, currentScale * 0.9f, 0.1f))
                .push(tweenScaleFactor(entity, currentScale * 1.1f, 0.2f))
                .push(tweenScaleFactor(entity, currentScale, 0.1f));
    }

    /**
     * Same three-step shape as wobbleRotation, but the positive swing comes first and every step
     * eases linearly.
     */
    public static Timeline shakeRotation(Entity entity, float shakeAngle, float duration, int repeat, float repeatDelay) {
        Timeline timeline = Timeline.createSequence();
        float currentRotation = entity.getRotation();
        Tween tween;
        tween = tweenRotation(entity, currentRotation + shakeAngle, duration);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = tweenRotation(entity, currentRotation - shakeAngle, duration * 2);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = tweenRotation(entity, currentRotation, duration);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        // Any nonzero repeat count or delay is passed through; when both are zero the timeline
        // repeats with count -1 and a 1.0 delay between cycles.
        if (repeat != 0 || repeatDelay != 0) {
            timeline.repeat(repeat, repeatDelay);
        } else {
            timeline.repeat(-1, 1.0f);
        }
        return timeline;
    }

    public static Timeline shakeHorizontal(Entity entity) {
        // Fixed 15-unit offsets and 0.1, 0.2, 0.1 timings around the X captured here, 0.4 in
        // total; e.g. x 100 goes 85, 115, 100.
        float currentX = entity.getX();
        return Timeline
                .createSequence()
                .push(tweenX(entity, currentX - 15.0f, 0.1f))
                .push(tweenX(entity, 15.0f + currentX, 0.2f))
                .push(tweenX(entity, currentX, 0.1f));
    }

    public static Tween tweenX(Entity entity, float x, float duration) {
        return Tween.to(entity, EntityAccessor.X_DEFAULT, duration)
                .target(x);
    }

    public static Tween tweenPosition(Entity entity, Vector2 targetPosition, float duration) {
        return Tween.to(entity, EntityAccessor.XY_DEFAULT, duration)
                .target(targetPosition.x, targetPosition.y);
    }

    /**
     * Position and scale run in parallel over the same duration, so both finish together.
     */
    public static Timeline moveTo(Entity entity, Vector2 targetPosition, float endScale, float duration) {
        return Timeline.createParallel()
                .push(tweenPosition(entity, targetPosition, duration))
                .push(tweenScaleFactor(entity, endScale, duration));
    }

    public static Tween tweenY(Entity entity, float y, float duration) {
        return Tween.to(entity, EntityAccessor.Y_DEFAULT, duration)
                .target(y);
    }
}
