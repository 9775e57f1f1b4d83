/*
 * Lists this dialogue's sound effects: effect, in and idle, each of kind MUSIC with the last two
 * fields empty.
 */
package com.obmebex.ai.obteno.game.e.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("idle", "MUSIC", "", ""),

        };
    }
}
