/*
 * Builds one relative type-100 tween whose delta depends on autoStart. With autoStart, angle is
 * used as the delta itself. Otherwise the delta is angle minus the current rotation, so the entity
 * ends at angle.
 */
package com.obmebex.gdx.tween.config;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.data.TweenDataBuilder;

public class RotateConfig extends TweenDataBuilder<TweenDataBuilder, Entity> {

    protected float angle;

    public RotateConfig(float angle, float timeScale) {
        this.angle = angle;
        this.timeScale = timeScale;
    }
    
    @Override
    public BaseTween<Tween> createTween(Entity entity) {
        Tween tween;

        float finalAngle;
        if (autoStart) {
            // 如果设置从头开始，那么传入的值就是过程终点的值
            finalAngle = angle;
        } else {
            // 否则传入的值是目标值
            finalAngle = angle - entity.getRotation();
        }

        // Reversed uses Tween.from with the same relative delta.
        if (reversed) {
            tween = Tween.from(entity, 100, timeScale).targetRelative(finalAngle);
        } else {
            tween = Tween.to(entity, 100, timeScale).targetRelative(finalAngle);
        }
        return applyTo(tween);
    }
}
