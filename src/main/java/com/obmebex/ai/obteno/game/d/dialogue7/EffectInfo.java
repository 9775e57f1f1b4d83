/*
 * Declares two MUSIC effects, "in" and "effect", whose two remaining fields are left empty.
 */
package com.obmebex.ai.obteno.game.d.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("in", "MUSIC", "", ""),
            new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }

}
