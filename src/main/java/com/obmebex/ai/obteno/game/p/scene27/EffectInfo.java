/*
 * Lists scene 27's four MUSIC effects: two carry audio paths, among them the "bg_idle_snow" track
 * that PScene27World passes to createAudio in start(), and two have empty paths.
 */
package com.obmebex.ai.obteno.game.p.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("1yaoqule", "MUSIC", "", "")
        };
    }

}
