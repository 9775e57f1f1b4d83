/*
 * Tweens the entity with tween type 303 to a fixed target value with easing2, then starts it
 * through startTween.
 */
package com.obmebex.gdx.tween.animation;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

/**
 * 改变某一个值
 */
@Deprecated
public class ValueAnimation extends EntityAnimation {

    private float targetValue;

    public ValueAnimation(float targetValue) {
        this.targetValue = targetValue;
    }

    @Override
    public BaseTween<?> createTween() {
        // Runs over half of duration: duration 2 gives a 1 second tween.
        Tween t = Tween.to(entity, 303, duration / 2);
        t.target(targetValue).ease(easing2);

        startTween(t);
        return t;
    }

}
