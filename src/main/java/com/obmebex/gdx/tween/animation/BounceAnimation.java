/*
 * Builds a three-step sequence with Quad.IN easing on tween type 205: a move to getY() plus
 * offsetY, a move bounceHeight short of that, and a return. The sequence is then handed to
 * startTween; easing2 is not used.
 */
package com.obmebex.gdx.tween.animation;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;

/**
 * 基础弹跳效果动画
 */
@Deprecated
public class BounceAnimation extends EntityAnimation {

    private float offsetY;
    private float bounceHeight;
    private float bounceTime;

    public BounceAnimation(float offsetY, float bounceHeight, float bounceTime) {
        this.offsetY = offsetY;
        this.bounceHeight = bounceHeight;
        this.bounceTime = bounceTime;
    }

    @Override
    public BaseTween<?> createTween() {
        Timeline t = Timeline.createSequence();

        // The first step takes what duration leaves after the two bounce steps, so duration must
        // be at least twice bounceTime. For example, duration 1 and bounceTime 0.2 give 0.6, and
        // the whole sequence lasts 1. All targets use getY() as read at build time.
        Tween a = Tween.to(entity, 205, duration - bounceTime * 2).target(entity.getY() + offsetY);
        a.ease(Quad.IN);

        Tween b = Tween.to(entity, 205, bounceTime).target(
                entity.getY() + offsetY - bounceHeight);
        b.ease(Quad.IN);

        Tween c = Tween.to(entity, 205, bounceTime).target(entity.getY() + offsetY);
        c.ease(Quad.IN);

        t.push(a);
        t.push(b);
        t.push(c);

        startTween(t);

        return t;
    }

}
