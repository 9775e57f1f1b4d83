/*
 * Lists scene 5's sound effects by key. Only bg_idle_bird_1 has a file path, and
 * FScene5World.start loops it.
 */
package com.obmebex.ai.obteno.game.f.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Entries with an empty path still take a key in the table.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("1look", "MUSIC", "", "")
        };
    }
}
