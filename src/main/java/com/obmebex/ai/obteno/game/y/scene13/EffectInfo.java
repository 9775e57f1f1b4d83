/*
 * Declares one sound effect for scene 13, "run_in", typed MUSIC, with empty trailing fields.
 */
package com.obmebex.ai.obteno.game.y.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("run_in", "MUSIC", "", "")
        };
    }
}
