/*
 * Effect table for dialogue2 with two entries, "in" and "effect". Both are of kind MUSIC and leave
 * their last two fields empty.
 */
package com.obmebex.ai.obteno.game.f.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),

                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
