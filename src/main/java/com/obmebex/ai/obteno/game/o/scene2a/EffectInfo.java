/*
 * Registers the o.scene2a game's sound entries by key and type, with a file path and a description
 * for the two that have files.
 */
package com.obmebex.ai.obteno.game.o.scene2a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Keys with an empty path carry no file; OScene2aWorld starts bg_idle_forest_1 through
        // createAudio and bgm_v1_406 through playMusicNamed.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bgm_v1_406", "MUSIC", "/audio/bgm/bgm_v1_406.mp3", "从这个场景开始放，一直到游戏结束"),
        };
    }
}
