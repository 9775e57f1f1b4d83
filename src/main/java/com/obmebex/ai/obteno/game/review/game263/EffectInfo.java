/*
 * Lists the game263 sound effects as entries in the inherited data array. Each entry gives a key,
 * a playback kind, a file path and a Chinese description. Only conveyor_belt_2 and conveyor_belt_3
 * use the "SOUND" kind, and both point to .wav files. All other entries use "MUSIC" with an .mp3
 * path, or with an empty path and, in most of those cases, an empty description. Where
 * descriptions share a prefix and end in a numbered suffix, the entries form a set of alternatives
 * for one moment. The star moment has eight such entries, numbered 1 to 8, and the x moment has
 * five. The table only declares these sets; choosing one member happens elsewhere.
 */
package com.obmebex.ai.obteno.game.review.game263;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏中的音效集, 继承自JadeEffectInfo.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The constructor fills data in one step, so the set is complete once an instance exists.
     */
    public EffectInfo() {
        // Entries are grouped by comment headers for the background music and the scene loop, then
        // by game moment. Keys are the lookup names, so a duplicate key would leave two entries
        // with the same name. When you add an alternative to a set, continue its numbered
        // description suffix.
        data = new JadeEffectInfo[] {

                //bgm
                new JadeEffectInfo("bgm_v1_281", "MUSIC", "/audio/bgm/bgm_v1_281.mp3", "传送带游戏BGM：游戏开始放，游戏结束渐隐消失"),

                //场景
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "传送带场景：背景循环"),

                new JadeEffectInfo("color_hint", "MUSIC", "", ""),
                new JadeEffectInfo("1_select", "MUSIC", "", ""),
                new JadeEffectInfo("brush", "MUSIC", "", "点击上色"),
                new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "上色错误闪一闪：随机1"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "上色错误闪一闪：随机2"),
                new JadeEffectInfo("effect_5", "MUSIC", "/audio/effect/effect_5.mp3", "上色正确瞬间：随机1"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3",  "上色正确瞬间：随机2"),

                new JadeEffectInfo("bottle_in_4", "MUSIC", "/audio/effect/bottle_in_4.mp3",   ""),
                new JadeEffectInfo("sign_in", "MUSIC", "", ""),
                new JadeEffectInfo("sign_hint", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击小国徽"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "小国徽错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "小国徽错误摇一摇：随机2"),
                new JadeEffectInfo("sign_match", "MUSIC", "", ""),

                new JadeEffectInfo("sign_out", "MUSIC", "", ""),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现"),

                new JadeEffectInfo("conveyor_belt_2", "SOUND", "/audio/effect/conveyor_belt_2.wav", "传送带循环：动画停音效就停"),
                new JadeEffectInfo("conveyor_belt_3", "SOUND", "/audio/effect/conveyor_belt_3.wav", "传送带循环：动画停音效就停"),

                new JadeEffectInfo("button_1_touch_down", "MUSIC", "", ""),
                new JadeEffectInfo("house_1_get", "MUSIC", "", ""),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星瞬间：随机3"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星瞬间：随机4"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星瞬间：随机5"),
                new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "星星瞬间：随机6"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "星星瞬间：随机7"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星瞬间：随机8"),

                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "x出现瞬间：随机1"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "x出现瞬间：随机2"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "x出现瞬间：随机3"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "x出现瞬间：随机4"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "x出现瞬间：随机5"),

                new JadeEffectInfo("wood_in", "MUSIC", "", ""),

                new JadeEffectInfo("bottle_in_5", "MUSIC", "/audio/effect/bottle_in_5.mp3", ""),

                new JadeEffectInfo("convelt_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", ""),

                new JadeEffectInfo("hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("hint_2", "MUSIC", "", ""),
                new JadeEffectInfo("convelt_hint_2", "MUSIC", "", ""),
        };
    }
}
