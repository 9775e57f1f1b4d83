/*
 * Builds a tween that carries an entity to a target point while it drops onto the target height
 * and rebounds a set number of times, each rebound lower than the last. createTween first picks
 * the start point, then splits the duration between the first fall and the rebounds, then chains
 * the vertical steps in one sequence. Optional squash steps change the entity's size around each
 * landing. The vertical sequence runs in parallel with a linear X move that spans the whole
 * duration.
 */
package com.obmebex.gdx.tween.effect.library;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import app.tween2.Easings;

import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.element.PositionEffect;

/**
 * 弹跳效果
 */
public class BounceEffect extends PositionEffect {

    /**
     * Number of rebounds used until setBounceCount changes it.
     */
    public static final int DEFAULT_BOUNCES = 3;
    /**
     * Fraction of the previous drop height that each rebound reaches; the heights shrink
     * geometrically as DEFAULT_DAMPING^(i+1).
     */
    public static final float DEFAULT_DAMPING = 0.15f;

    private float targetX2;
    private float targetY2;

    private int bounceCount = DEFAULT_BOUNCES;
    private float bounceFactor = DEFAULT_DAMPING;

    /** 是否启用挤压变形 */
    private boolean squash = false;

    @Override
    protected BaseTween createTween() {
        // 确定起始位置
        if (immediate) {
            startX = returnX;
            startY = returnY;
        } else {
            startX = entity.getX();
            startY = entity.getY();
        }

        // Signed drop height; each rebound peak is measured from targetY2 back toward the start by
        // a fraction of it.
        float distance = targetY2 - startY;
        // This local shadows the duration field and counts time in units of one first fall.
        float duration = 1;
        for (int i = 0; i < bounceCount; i++) {
            // Rise time scales with the square root of height, so rebound i takes sqrt(f^(i+1))
            // falls each way, hence the factor 2. With defaults (3, 0.15) the total is 1 +
            // 2·(0.387 + 0.150 + 0.058) ≈ 2.19 units.
            duration += 2 * (float) Math.sqrt(Math.pow(bounceFactor, i + 1));
        }
        // Length of the first fall in seconds; with the defaults and a 1 s effect it is 1 / 2.19 ≈
        // 0.457 s.
        float bounceDuration = this.duration / duration;
        
        // 记录原始尺寸
        float width = entity.getWidth();
        float height = entity.getHeight();

        // 动画类型: 200 X坐标, 205 Y坐标, 500 宽度, 501 高度, 210 XY坐标
        // 下落效果
        Timeline downtween = Timeline.createSequence();
        // The first fall eases in, so it speeds up like a dropped object.
        downtween.push(Tween.to(entity, 205, bounceDuration).ease(Easings.CUBIC_IN).target(targetY2));

        // Squash steps only apply to entities that are not SpineAnimationEntity. Each one adds 0.2
        // s to the vertical sequence, on top of the span the X tween covers.
        if (!(entity instanceof SpineAnimationEntity) && squash) {
            Timeline squash = Timeline.createParallel();
            // Width grows by 25% and, when there is no horizontal move, X moves left by an eighth
            // of the width to keep the centre in place. Since 1.25 × 0.8 = 1, the area stays the same.
            if (targetX2 == startX) squash.push(Tween.to(entity, 200, 0.2f).target(startX + width / 2f * -0.25f));
            squash.push(Tween.to(entity, 500, 0.2f).target(width * 1.25f));
            squash.push(Tween.to(entity, 205, 0.2f).target(targetY2 + height * (1 - 0.8f)));
            squash.push(Tween.to(entity, 501, 0.2f).target(height * 0.8f));
            downtween.push(squash);
        }

        // 弹跳效果
        for (int i = 0; i < bounceCount; i++) {
            // Gives the landing squash height factor, 0.88 with the default factor. It does not
            // change from one rebound to the next.
            float bounceSquashFactor = 1 - bounceFactor * 0.8f;
            // For rebound i this is sqrt(f^(i+1)) first-fall lengths, about 0.387 × bounceDuration
            // for i = 0 with the defaults.
            float halfDuration = (float) Math.sqrt(Math.pow(bounceFactor, i + 1)) * bounceDuration;

            // 恢复原始尺寸
            if (!(entity instanceof SpineAnimationEntity) && squash) {
                Timeline squash = Timeline.createParallel();
                if (targetX2 == startX) squash.push(Tween.to(entity, 200, 0.2f).target(startX));
                squash.push(Tween.to(entity, 500, 0.2f).target(width));
                squash.push(Tween.to(entity, 205, 0.2f).target(targetY2));
                squash.push(Tween.to(entity, 501, 0.2f).target(height));
                downtween.push(squash);
            }

            // Rebound peak: starting at 100 and landing at 0 gives distance −100, so the first
            // peak with factor 0.15 is 0 + 100 · 0.15 = 15.
            downtween.push(Tween.to(entity, 205, halfDuration).ease(Quad.IN)
                    .target((float) (targetY2 - distance * Math.pow(bounceFactor, i + 1))));
            downtween.push(Tween.to(entity, 205, halfDuration).ease(Quad.IN).target(targetY2));

            // 落地挤压效果
            if (!(entity instanceof SpineAnimationEntity) && squash && i != bounceCount - 1) {
                Timeline upsquash = Timeline.createParallel();
                // Width grows to 1/0.88 ≈ 1.136×, and X moves left by half of that growth so the
                // centre stays put.
                if (targetX2 == startX) upsquash.push(Tween.to(entity, 200, 0.2f).target(startX + width * 1 / 2f * (1 - 1 / bounceSquashFactor)));
                upsquash.push(Tween.to(entity, 500, 0.2f).target(width * (1 / bounceSquashFactor)));
                upsquash.push(Tween.to(entity, 205, 0.2f).target(targetY2 + height * (1 - bounceSquashFactor)));
                upsquash.push(Tween.to(entity, 501, 0.2f).target(height * bounceSquashFactor));
                downtween.push(upsquash);
            }
        }
        // The horizontal move runs linearly alongside the whole vertical sequence.
        Timeline tween = Timeline.createParallel();
        tween.push(Tween.to(entity, 200, this.duration).ease(Linear.INOUT).target(targetX2));
        tween.push(downtween);
        if (immediate) {
            // In immediate mode the entity is snapped to returnX/returnY (type 210 sets both)
            // before the effect starts.
            return Timeline.createSequence().push(Tween.set(entity, 210).target(returnX, returnY)).push(tween);
        }
        return tween;
    }

    /**
     * 设置反弹次数
     */
    public BounceEffect setBounceCount(int bounceCount) {
        this.bounceCount = bounceCount;
        return this;
    }

    /**
     * 启用挤压变形效果
     */
    public BounceEffect enableSquash() {
        this.squash = true;
        return this;
    }

    /**
     * 设置反弹率
     */
    public BounceEffect setBounceFactor(float bounceFactor) {
        this.bounceFactor = bounceFactor;
        return this;
    }

    protected BounceEffect() {
    }

    /**
     * Records the current position; createTween records it again when the tween is built.
     */
    public BounceEffect(Entity entity) {
        super(entity);
        this.startX = entity.getX();
        this.startY = entity.getY();
    }

    @Override
    public BounceEffect setTargetPosition(float targetX2, float targetY2) {
        // Stored in this class's own fields, which createTween reads as the landing point.
        this.targetX2 = targetX2;
        this.targetY2 = targetY2;
        return this;
    }
}
