/*
 * Lists scene 13's sound effects. Each is a JadeEffectInfo with a key, the kind "MUSIC", an audio
 * path and a note, and the path is empty for several keys. CScene13World plays them by key: it
 * loops both bg_idle entries from start and plays bgm_v1_77 through the matching stage's begin
 * action. It also picks at random between the touch_down_wood, wrong_answer and N_match pairs.
 */
package com.obmebex.ai.obteno.game.c.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The note on bgm_v1_77 names the voice keys c_scene13_3_yangyang and
        // c_scene13_5_yangyang, the first of which startLevel has YangYang speak.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
            new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
            new JadeEffectInfo("1_match", "MUSIC", "", "放进空缺的顺序：随机1"),
            new JadeEffectInfo("2_match", "MUSIC", "", "放进空缺的顺序：随机2"),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("box_appear", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("water_up", "MUSIC", "", ""),
            new JadeEffectInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", ""),
            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "木块错误摇一摇，随机1"),
            new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", "木块错误摇一摇，随机2"),
            new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击木块，随机1"),
            new JadeEffectInfo("touch_down_wood_1", "MUSIC", "/audio/effect/touch_down_wood_1.mp3", "点击木块，随机2"),
            new JadeEffectInfo("1yousee", "MUSIC", "", ""),
            new JadeEffectInfo("2easy", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_77", "MUSIC", "/audio/bgm/bgm_v1_77.mp3", "c_scene13_3_yangyang开始时开始，c_scene13_5_yangyang前结束"),
            new JadeEffectInfo("3wow", "MUSIC", "", ""),

        };
    }

}
