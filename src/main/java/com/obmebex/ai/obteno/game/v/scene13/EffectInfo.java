/*
 * Registers scene 13's sound keys. Only the forest background loop, which VScene13World.start
 * creates, names an audio file; the other three leave path and note empty.
 */
package com.obmebex.ai.obteno.game.v.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音频配置
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("4think", "MUSIC", "", ""),
                new JadeEffectInfo("5ok", "MUSIC", "", "")
        };
    }
}
