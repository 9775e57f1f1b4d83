/*
 * Registers scene 13's sound effects as named MUSIC entries.
 */
package com.obmebex.ai.obteno.game.q.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // bg_idle_forest_1 and action_4 give file paths, and QScene13World.start passes the first
        // of these to createAudio. The other entries carry only a name.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("8nihao", "MUSIC", "", ""),
                new JadeEffectInfo("9dengwo", "MUSIC", "", ""),
                new JadeEffectInfo("10bangni", "MUSIC", "", ""),
        };
    }
}
