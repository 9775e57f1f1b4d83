/*
 * Produces a vertical move by a set distance that then plays in reverse, so the entity goes out
 * and comes back to its starting Y.
 */
package com.obmebex.gdx.tween.effect.library;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Cubic;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.element.PositionEffect;

/**
 * 来回移动一定距离后，回到原位的效果
 */
public class ShiftEffect extends PositionEffect {

    /** 移动的距离 */
    protected float shift;

    @Override
    protected BaseTween createTween() {
        // 205: Y坐标
        return Tween.to(entity, 205, this.duration / 2)
                .targetRelative(-shift)
                .ease(Cubic.OUT)
                .repeatYoyo(1, 0);
    }

    /**
     * 设置来回移动距离
     */
    public ShiftEffect setShift(float shift) {
        this.shift = shift;
        return this;
    }

    protected ShiftEffect() {
    }

    public ShiftEffect(Entity entity) {
        super(entity);
    }
}
