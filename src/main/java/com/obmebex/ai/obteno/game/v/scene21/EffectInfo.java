/*
 * Registers scene 21's sound effects by key, each tagged MUSIC, including the numbered keys 1hello
 * through 4let.
 */
package com.obmebex.ai.obteno.game.v.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Of these, VScene21World.start creates only bg_idle_forest_1; scene 21 has no bg_idle_dog
        // entry, unlike scene 20.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("box_in", "MUSIC", "", ""),
                new JadeEffectInfo("1hello", "MUSIC", "", ""),
                new JadeEffectInfo("2for", "MUSIC", "", ""),
                new JadeEffectInfo("3together", "MUSIC", "", ""),
                new JadeEffectInfo("4let", "MUSIC", "", ""),
        };
    }
}
