/*
 * Registers a single w.scene25 effect, animation, with no file path or note, so no background
 * track is listed.
 */
package com.obmebex.ai.obteno.game.w.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] { 
            new JadeEffectInfo("animation", "MUSIC", "", "")
        };
    }
}
