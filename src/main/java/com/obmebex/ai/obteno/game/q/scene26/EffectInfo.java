/*
 * Registers scene 26's sounds by key; QScene26World starts the background loop by passing its key
 * to createAudio.
 */
package com.obmebex.ai.obteno.game.q.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Three entries name an mp3 file, while walk_in and 9ending carry empty path and
        // description strings.
        data = new JadeEffectInfo[] {
                // 背景循环
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

                new JadeEffectInfo("magic_tp_4", "MUSIC", "/audio/effect/magic_tp_4.mp3", ""),
                new JadeEffectInfo("magic_appear_6", "MUSIC", "/audio/effect/magic_appear_6.mp3", ""),
                new JadeEffectInfo("9ending", "MUSIC", "", ""),
        };
    }
}
