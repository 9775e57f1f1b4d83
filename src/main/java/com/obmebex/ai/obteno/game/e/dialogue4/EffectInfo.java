/*
 * Lists this dialogue's sound effects: only effect and in, both of kind MUSIC with the last two
 * fields empty, and no idle entry.
 */
package com.obmebex.ai.obteno.game.e.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", "")


        };
    }
}
