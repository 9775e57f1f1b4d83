/*
 * Lists scene 25's five sound entries: a looping background track with a file path, and four
 * entries whose path and note fields are empty.
 */
package com.obmebex.ai.obteno.game.v.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // VScene25World.start calls createAudio with "bg_idle_forest_1", the key of this first
        // row.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo( "animation", "MUSIC", "", ""),

                new JadeEffectInfo("1hello", "MUSIC", "", ""),

                new JadeEffectInfo("2ok", "MUSIC", "", ""),

                new JadeEffectInfo("3cashew", "MUSIC", "", ""),
        };
    }
}
