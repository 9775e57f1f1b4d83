/*
 * Declares one MUSIC effect, animation, with an empty path and note.
 */
package com.obmebex.ai.obteno.game.t.scene28a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation", "MUSIC", "",""),
        };
    }
}
