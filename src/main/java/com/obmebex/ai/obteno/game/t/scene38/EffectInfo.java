/*
 * Lists scene 38's sound effects by filling the inherited data array with key, type, path and note
 * entries.
 */
package com.obmebex.ai.obteno.game.t.scene38;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效管理
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // "bg_idle_bird_1" is the key TScene38World.start passes to createAudio for the background
        // loop.
        data = new JadeEffectInfo[]{

            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

            new JadeEffectInfo("magic_appear", "MUSIC", "", ""),
            new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),

            new JadeEffectInfo("6ending", "MUSIC", "", ""),
        };

    }
}
