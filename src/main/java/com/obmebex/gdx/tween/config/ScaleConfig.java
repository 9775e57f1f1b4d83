/*
 * Builds one type-303 tween toward a scale value over timeScale. With autoStart the given scale is
 * a multiplier of the current scale; without it the value is absolute.
 */
package com.obmebex.gdx.tween.config;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.data.TweenDataBuilder;

public class ScaleConfig extends TweenDataBuilder<ScaleConfig, Entity> {

    protected float scale;

    public ScaleConfig(float scale, float timeScale) {
        this.scale = scale;
        this.timeScale = timeScale;
    }

    @Override
    public BaseTween<Tween> createTween(Entity entity) {
        Tween tween;

        float finalScale;
        // Example with autoStart: scale 0.5 and a current scale of 2 give 1. Without autoStart, 0.5 is
        // passed unchanged.
        if (autoStart) {
            // 如果设置从头开始，那么传入的值就是过程终点的值
            finalScale = scale * entity.getScale();
        } else {
            // 否则传入的值是目标值，也就是说如果传入0.5，实体从1开始动，结束时应该变为0.5
            finalScale = scale;
        }

        // When reversed, the entity starts at finalScale and tweens back to its current scale.
        if (reversed) {
            tween = Tween.from(entity, 303, timeScale).target(finalScale);
        } else {
            tween = Tween.to(entity, 303, timeScale).target(finalScale);
        }
        return applyTo(tween);
    }
}
