/*
 * Lists scene 3 sound effects as MUSIC entries; only bg_idle_bird_1 has a file path, and its
 * Chinese description marks it as a background loop.
 */
package com.obmebex.ai.obteno.game.t.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("walk", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("1daola", "MUSIC", "", ""),
                new JadeEffectInfo("2duil", "MUSIC", "", ""),
                new JadeEffectInfo("3wenhao", "MUSIC", "", ""),
                new JadeEffectInfo("4soga", "MUSIC", "", ""),
                new JadeEffectInfo("5enen", "MUSIC", "", ""),

        };
    }
}
