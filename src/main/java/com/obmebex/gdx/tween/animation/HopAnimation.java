/*
 * Hops the entity to getY() minus hopHeight and back in two halves of duration, with fixed
 * Quad.OUT then Quad.IN easing instead of easing2.
 */
package com.obmebex.gdx.tween.animation;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;

/**
 * 基础跳动效果动画
 */
@Deprecated
public class HopAnimation extends EntityAnimation {

    private float hopHeight;

    public HopAnimation(float hopHeight) {
        this.hopHeight = hopHeight;
    }

    @Override
    public BaseTween<?> createTween() {
        // oldY is read once, so both steps use the position at build time; with duration 0.5, each
        // half lasts 0.25.
        float oldY = entity.getY();

        Timeline t = Timeline.createSequence()
                .push(Tween.to(entity, 205, duration / 2).target(oldY - hopHeight)
                        .ease(Quad.OUT))
                .push(Tween.to(entity, 205, duration / 2).target(oldY)
                        .ease(Quad.IN));

        startTween(t);

        return t;
    }

}
