/*
 * Declares the shared in and effect sounds for this lesson, each of kind MUSIC with the other
 * fields empty.
 */
package com.obmebex.ai.obteno.game.v.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {

                // 通用音效
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
