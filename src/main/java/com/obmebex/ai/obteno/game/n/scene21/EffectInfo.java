/*
 * Lists the sound effects of scene 21. The first, "bg_idle_water", is the background loop that
 * NScene21World.start passes to createAudio.
 */
package com.obmebex.ai.obteno.game.n.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("1penchuqu", "MUSIC", "", ""),

        };
    }
}
