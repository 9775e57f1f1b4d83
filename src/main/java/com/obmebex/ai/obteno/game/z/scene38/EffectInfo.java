/*
 * Declares one music effect for scene 38, keyed "animation", with an empty path and an empty note.
 */
package com.obmebex.ai.obteno.game.z.scene38;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation", "MUSIC", "", ""),
        };
    }
}
