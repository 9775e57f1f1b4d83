/*
 * Declares the review game 116 effects by setting the inherited data to an empty array.
 */
package com.obmebex.ai.obteno.game.review.game116;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 效果定义类
 *
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
        };
    }
}
