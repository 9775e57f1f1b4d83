/*
 * Declares scene 45's two effect keys, neither of which has a file path or a description.
 */
package com.obmebex.ai.obteno.game.v.scene45;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("8now", "MUSIC", "", ""),
        };
    }
}
