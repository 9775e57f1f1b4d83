/*
 * Declares two effect entries of kind "MUSIC", keyed "in" and "effect", with the remaining two
 * fields empty.
 */
package com.obmebex.ai.obteno.game.u.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
