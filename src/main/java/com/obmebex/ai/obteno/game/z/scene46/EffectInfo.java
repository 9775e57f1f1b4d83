/*
 * Lists scene 46 sound effects by key; only bg_idle_forest_1 has a file path, and ZScene46World
 * passes that key to createAudio in start.
 */
package com.obmebex.ai.obteno.game.z.scene46;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("banma_action", "MUSIC", "", ""),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

        };
    }
}
