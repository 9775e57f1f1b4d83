/*
 * Tweens the entity with tween type 400 over duration with easing2, writing the start value
 * through setAlpha. The from/to constructor starts at from and targets to. The preset constructor
 * uses the current alpha as one end and the preset as the other, chosen by mode.
 */
package com.obmebex.gdx.tween.animation;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

/**
 * 透明度变化动画
 */
@Deprecated
public class RangeAnimation extends EntityAnimation {

    public static final int MODE_START = 0;
    public static final int MODE_END = 1;

    private Float fromValue = null;
    private Float toValue = null;
    private Float presetValue = null;
    private int mode;

    public RangeAnimation(float from, float to) {
        this.fromValue = from;
        this.toValue = to;
    }

    public RangeAnimation(float preset, int mode) {        
        presetValue = preset;
        this.mode = mode;
    }

    @Override
    public BaseTween<?> createTween() {
        // 根据from/to的值来做
        if (fromValue != null && toValue != null) {            
            // Only the two-value constructor sets both fields; the preset constructor leaves them
            // null, so it takes the else branch.
            entity.setAlpha(fromValue);
            Tween t = Tween.to(entity, 400, duration);
            t.target(toValue).ease(easing2);
            startTween(t);
            return t;
        } else {
            float alphaTo = entity.getAlpha();

            // MODE_START begins at the preset and returns to the alpha read above; any other mode
            // keeps the current alpha and heads for the preset. With current 1 and preset 0,
            // MODE_START goes from 0 to 1 and MODE_END from 1 to 0.
            if (mode == MODE_START) {
                entity.setAlpha(presetValue);
                Tween t = Tween.to(entity, 400, duration);
                t.target(alphaTo).ease(easing2);
                startTween(t);
                return t;
            } else {
                entity.setAlpha(alphaTo);
                Tween t = Tween.to(entity, 400, duration);
                t.target(presetValue).ease(easing2);
                startTween(t);
                return t;
            }
        }
    }

}
