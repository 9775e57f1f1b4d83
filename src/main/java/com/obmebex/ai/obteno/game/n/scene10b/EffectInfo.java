/*
 * Registers this scene's sound effects and music by key, each with a resource path and a note on
 * when it plays.
 */
package com.obmebex.ai.obteno.game.n.scene10b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // @formatter:off
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("4_match", "MUSIC", "", ""),
                new JadeEffectInfo("box_in", "MUSIC", "", ""),
                new JadeEffectInfo("hint", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击钉子"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "钉子错误摇一摇"),
                new JadeEffectInfo("bgm_v1_289", "MUSIC", "/audio/bgm/bgm_v1_289.mp3", "语音：n_scene10b_5_yangyang 开始播放；游戏结束渐隐消失"),

        };
        // @formatter:on
    }
}
