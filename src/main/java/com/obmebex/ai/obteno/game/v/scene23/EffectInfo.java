/*
 * Lists the sound effects for scene 23's microscope game in the inherited data array, each as a
 * key, a kind, a file path and a note describing when it plays. The notes tie effects to player
 * actions: tapping the dropper, the reagent tubes and the glass slides, and shaking on a wrong
 * choice.
 */
package com.obmebex.ai.obteno.game.v.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{

                // === 音效 ===
                new JadeEffectInfo("glass_move", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_39", "MUSIC", "/audio/effect/touch_down_39.mp3", "点击吸管"),

                new JadeEffectInfo("dropper_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("bottle_in_9", "MUSIC", "/audio/effect/bottle_in_9.mp3", ""),

                new JadeEffectInfo("bottle_in_8", "MUSIC", "/audio/effect/bottle_in_8.mp3", ""),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),

                new JadeEffectInfo("sample_start", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_15", "MUSIC", "/audio/effect/touch_down_15.mp3", "点击试剂管"),

                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "试剂管错误摇一摇"),

                new JadeEffectInfo("sample_1_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("sample_2_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("sample_3_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("sample_finish", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", ""),

                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击玻璃片"),

                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "吸管错误摇一摇;玻璃片错误摇一摇"),

                new JadeEffectInfo("glasses_match_1", "MUSIC", "", "玻璃片放正确瞬间：随机1"),

                new JadeEffectInfo("glasses_match_2", "MUSIC", "", "玻璃片放正确瞬间：随机2"),

                new JadeEffectInfo("glasses_match_3", "MUSIC", "", "玻璃片放正确瞬间：随机3"),

                new JadeEffectInfo("bgm_v1_476", "MUSIC", "/audio/bgm/bgm_v1_476.mp3", "显微镜游戏从v_scene23_1_smallv这里开始播放"),


        };
    }
}
