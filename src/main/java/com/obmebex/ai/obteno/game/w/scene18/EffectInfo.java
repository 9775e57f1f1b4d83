/*
 * Registers scene 18's single effect, keyed "animation" and typed MUSIC, in the inherited data
 * array.
 */
package com.obmebex.ai.obteno.game.w.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // @formatter:off
        data = new JadeEffectInfo[] {

            new JadeEffectInfo("animation", "MUSIC", "","")


        };
        // @formatter:on

    }
}
