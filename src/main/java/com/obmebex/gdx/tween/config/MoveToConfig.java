/*
 * Builds a single type-210 tween that takes the entity to the stored (targetX, targetY) over
 * timeScale, then passes it through the builder's applyTo.
 */
package com.obmebex.gdx.tween.config;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.data.TweenDataBuilder;

public class MoveToConfig extends TweenDataBuilder<MoveToConfig, Entity> {

    protected float targetX;
    protected float targetY;

    public MoveToConfig(Vector2 target, float timeScale) {
        this(target.x, target.y, timeScale);
    }

    public MoveToConfig(float targetX, float targetY, float timeScale) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.timeScale = timeScale;
    }
    
    @Override
    public BaseTween<Tween> createTween(Entity entity) {
        Tween tween;
        // When reversed, the entity starts at the target and tweens back to its current values.
        if (reversed) {
            tween = Tween.from(entity, 210, timeScale).target(targetX, targetY);
        } else {
            tween = Tween.to(entity, 210, timeScale).target(targetX, targetY);
        }

        return applyTo(tween);
    }

}
