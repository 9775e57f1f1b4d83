package com.obmebex.gdx.tween.animation;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.h_2;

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
        Timeline t = Timeline.T1();

        // The first leg gets duration - 2 * bounceTime so the three legs sum to duration, e.g. 1.0
        // - 2 * 0.2 = 0.6, then 0.2 and 0.2. A duration below 2 * bounceTime makes this negative.
        Tween a = Tween.t2(entity, 205, duration - bounceTime * 2).j2(entity.getY() + offsetY);
        a.M1(h_2.b);

        // All values are based on the Y at creation time plus offsetY.
        Tween b = Tween.t2(entity, 205, bounceTime).j2(
                entity.getY() + offsetY - bounceHeight);
        b.M1(h_2.b);

        Tween c = Tween.t2(entity, 205, bounceTime).j2(entity.getY() + offsetY);
        c.M1(h_2.b);

        t.W1(a);
        t.W1(b);
        t.W1(c);

        startTween(t);

        return t;
    }

}
