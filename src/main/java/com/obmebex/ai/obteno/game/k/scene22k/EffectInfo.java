/*
 * Lists the k.scene22k sound cues: 1yes, 2right, the bg_idle_bird_1 loop played by start, two
 * transition cues, and the match and fail effects.
 */
package com.obmebex.ai.obteno.game.k.scene22k;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效表
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Only bg_idle_bird_1 names a file. FindRoadSignStage.setupStage creates 1yes just before
        // k_scene22k_2_yangyang plays, which is the timing its note describes.
        data = new JadeEffectInfo[] {
        		new JadeEffectInfo("1yes", "MUSIC", "","k_scene22k_2_yangyang开始时开始，音效放完自动结束"),
        		new JadeEffectInfo("2right", "MUSIC", "",""),

                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

                new JadeEffectInfo("transition_in", "MUSIC", "", ""), // 转场音效
                new JadeEffectInfo("transition_out", "MUSIC", "", ""), // 转场音效
                new JadeEffectInfo("1_match", "MUSIC", "", ""), // 正确音效
                new JadeEffectInfo("2_fail", "MUSIC", "", ""), // 错误音效
        };
    }
}
