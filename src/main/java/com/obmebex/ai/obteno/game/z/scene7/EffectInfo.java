/*
 * Declares scene 7's sound effects as key, kind, path and note entries; ZScene7World.start passes
 * the bg_idle_forest_1 key to createAudio.
 */
package com.obmebex.ai.obteno.game.z.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("ship_idle", "MUSIC", "", ""),
            // 背景
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环")
        };
    }
}
