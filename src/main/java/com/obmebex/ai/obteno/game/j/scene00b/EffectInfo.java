/*
 * Lists two sound effects for the scene; only the forest loop that JScene00bWorld.start plays has
 * a file path.
 */
package com.obmebex.ai.obteno.game.j.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] { new JadeEffectInfo("bg_idle_forest_1", "MUSIC",
                "/audio/effect/bg_idle_forest_1.mp3", "背景循环"), new JadeEffectInfo("transition_in", "MUSIC", "", ""),

        };
    }
}
