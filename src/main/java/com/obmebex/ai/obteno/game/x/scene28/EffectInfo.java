/*
 * Declares scene 28's sound effects. The looping forest track is the only entry with a path, and
 * start() passes that key to createAudio.
 */
package com.obmebex.ai.obteno.game.x.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("fall_to", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
        };
    }
}
