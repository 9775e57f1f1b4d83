/*
 * Builds a parallel timeline that makes an entity jump in an arc to a target point. A sequence
 * drives type 205 up to a peak and then down to targetY, while type 200 moves linearly to targetX
 * over the same total time. The up and down durations are split so the motion fits constant
 * acceleration. A type-100 wiggle leans toward the direction of travel and then springs back to 0.
 * Optional setters override the derived peak, wiggle, easing and speed limits; a null field means
 * the value is derived from the horizontal distance.
 */
package com.obmebex.gdx.tween.config;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.data.TweenDataBuilder;
import app.tween2.BounceEase;
import app.tween2.Easings;

public class ArcJumpConfig extends TweenDataBuilder<ArcJumpConfig, Entity> {

    private static final float ARC_RATIO = 0.2f;
    private static final float MIN_HEIGHT = 50f;
    private static final float MAX_HEIGHT = 200f;

    private static final float WIGGLE_RATIO = 0.02f;
    private static final float MIN_WIGGLE = 5f;
    private static final float MAX_WIGGLE = 15f;

    protected float targetX;
    protected float targetY;
    /**
     * Null means the height is taken as 20% of the horizontal distance. Either way the result is
     * clamped to 50..200.
     */
    protected Float peakHeight;
    protected Float easingParam;
    protected Float wiggleAmount; // the wiggle amount
    /**
     * Both bounds must be non-null before the duration is clamped, and setScaleRange sets both
     * together.
     */
    protected Float minScale = null;
    protected Float maxScale = null;
    /**
     * When set, it replaces the CUBIC_IN easing of the descent with a BounceEase.
     */
    protected Integer easingType;
    protected Integer extraProperty; // value set on property 603 at the top of the jump

    public ArcJumpConfig(Vector2 target, float timeScale) {
        this(target.x, target.y, timeScale);
    }

    public ArcJumpConfig(float targetX, float targetY, float timeScale) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.timeScale = timeScale;
    }

    public ArcJumpConfig setPeakHeight(float peakHeight) {
        this.peakHeight = peakHeight;
        return this;
    }

    public ArcJumpConfig setEasingType(int easingType) {
        this.easingType = easingType;
        return this;
    }

    public ArcJumpConfig setEasingParam(float easingParam) {
        this.easingParam = easingParam;
        return this;
    }

    public ArcJumpConfig setWiggleAmount(float wiggleAmount) {
        this.wiggleAmount = wiggleAmount;
        return this;
    }

    public ArcJumpConfig setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    public ArcJumpConfig setExtraProperty(int extraProperty) {
        this.extraProperty = extraProperty;
        return this;
    }

    @Override
    public BaseTween<?> createTween(Entity entity) {
        Timeline timeline = Timeline.createParallel();

        // scale the time if the distance limit is set
        float finalTimeScale = timeScale;
        if (minScale != null && maxScale != null) {
            // expectedScale is distance per unit of time. Example: a distance of 300, a timeScale
            // of 1 and a maxScale of 200 give 300 > 200, so the duration becomes 300 / 200 = 1.5.
            float distance = entity.getPosition().dst(targetX, targetY);
            float expectedScale = distance / timeScale;

            if (expectedScale > maxScale) {
                finalTimeScale = distance / maxScale;
            } else if (expectedScale < minScale) {
                finalTimeScale = distance / minScale;
            }
        }

        // limit the peak height within a range
        float arcHeight = (peakHeight != null ? peakHeight : Math.abs(targetX - entity.getX()) * ARC_RATIO);
        // Example: a horizontal distance of 400 gives 80, which stays as is. A distance of 100
        // gives 20, which is raised to 50.
        if (arcHeight <= MIN_HEIGHT) {
            arcHeight = MIN_HEIGHT;
        }
        if (arcHeight >= MAX_HEIGHT) {
            arcHeight = MAX_HEIGHT;
        }

        // get the y-coordinate of vertex
        float yVertex = (targetY < entity.getY() ? targetY : entity.getY()) - (arcHeight);
        // get the two parts of y
        float tweenUp = entity.getY() - yVertex;
        // The vertex lies arcHeight beyond the smaller of the two y values, so both parts are at
        // least arcHeight and positive. This keeps the square-root denominator below from being
        // zero.
        float tweenDown = targetY - yVertex;
        // get the two parts of time
        //   using the formula T1 = sqrt(D1) / (sqrt(D1)+sqrt(D2)) * T for movements with the same acceleration
        float timeUp = (float) (Math.sqrt(tweenUp) / (Math.sqrt(tweenUp) + Math.sqrt(tweenDown))) * finalTimeScale;
        // Example: y = 100, targetY = 200 and arcHeight = 50 give a vertex at 50, parts of 50 and
        // 150, and timeUp ≈ 7.07 / (7.07 + 12.25) ≈ 0.366 of the duration.
        float timeDown = finalTimeScale - timeUp;
        // up and down movements
        Timeline y = Timeline.createSequence();
        y.push(Tween.to(entity, 205, timeUp).target(yVertex).ease(Easings.CUBIC_OUT));

        // set the extra property if needed
        if (extraProperty != null) {
            // It sits between the ascent and the descent, so the value is set at the moment the
            // peak is reached.
            y.push(Tween.set(entity, 603).target(extraProperty));
        }

        Tween down = Tween.to(entity, 205, timeDown).target(targetY).ease(Easings.CUBIC_IN);
        if (easingType != null) {
            // Without easingParam, the bounce uses 0.5.
            down.ease(new BounceEase(easingType, (easingParam != null ? easingParam : 0.5f)));
        }
        y.push(down);
        // horizontal movement
        timeline.push(y);
        // This tween runs alongside the whole y sequence with the same total duration, so both
        // axes arrive together.
        timeline.push(Tween.to(entity, 200, finalTimeScale).target(targetX).ease(Easings.LINEAR));

        // wiggling
        float wiggleAmount = (this.wiggleAmount != null ? this.wiggleAmount : Math.abs(targetX - entity.getX()) * WIGGLE_RATIO);
        if (wiggleAmount <= MIN_WIGGLE) {
            wiggleAmount = MIN_WIGGLE;
        }
        if (wiggleAmount >= MAX_WIGGLE) {
            wiggleAmount = MAX_WIGGLE;
        }
        Timeline wiggle = Timeline.createSequence();
        // The lean goes positive when moving toward larger x and negative otherwise. A move with
        // no x change leans negative.
        wiggle.push(Tween.to(entity, 100, finalTimeScale).target(targetX - entity.getX() > 0 ? wiggleAmount : -wiggleAmount).ease(Easings.CUBIC_IN));
        timeline.push(wiggle);
        // The delay equals the lean's duration, so the spring back to 0 starts when the lean ends.
        // The whole timeline therefore lasts three times finalTimeScale.
        timeline.push(Tween.to(entity, 100, finalTimeScale * 2).target(0).delay(finalTimeScale).ease(Easings.ELASTIC_OUT));

        return applyTo(timeline);
    }

    @Override
    public BaseTween<?> start(Entity entity, ActionManager actionManager) {
        // Adds no behaviour beyond the inherited start.
        return super.start(entity, actionManager);
    }

}
