/*
 * Builds one type-400 tween toward a fixed target value over timeScale. When reversed, it starts
 * from the target instead.
 */
package com.obmebex.gdx.tween.config;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.data.TweenDataBuilder;

/**
 * The target is absolute, not an offset from the entity's current value.
 */
public class PropertyTweenConfig extends TweenDataBuilder<PropertyTweenConfig, Entity> {

    protected float target;

    public PropertyTweenConfig(float target, float timeScale) {
        this.target = target;
        this.timeScale = timeScale;
    }

    @Override
    public BaseTween<Tween> createTween(Entity entity) {
        Tween tween;
        if (reversed) {
            tween = Tween.from(entity, 400, timeScale).target(target);
        } else {
            tween = Tween.to(entity, 400, timeScale).target(target);
        }
        return applyTo(tween);
    }

}
