/*
 * Lists the sound effects scene 22 can play in the inherited data array, each as a key, a kind, a
 * file path and a note.
 */
package com.obmebex.ai.obteno.game.v.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{

                // === 音效 ===
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_25", "MUSIC", "/audio/effect/touch_down_25.mp3", ""),

                new JadeEffectInfo("5look", "MUSIC", "", ""),

                new JadeEffectInfo("6virus", "MUSIC", "", ""),


        };
    }
}
