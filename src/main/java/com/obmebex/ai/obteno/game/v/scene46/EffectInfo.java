/*
 * Lists the sound effects of the v.scene46 scene in one array, which the constructor assigns to
 * the inherited data field. Every entry has kind MUSIC and gives an id, an audio path that may be
 * empty, and a note that may be empty.
 */
package com.obmebex.ai.obteno.game.v.scene46;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Rows with an empty path, such as dog_in or step_1_start, carry only an id in this table.
        // Rows with a path point under /audio/effect/, except bgm_v1_487, which points under
        // /audio/bgm/. The Chinese notes tie each sound to a moment. Each touch_down row marks a
        // tap on one tool (scanner, tweezers, syringe or cotton ball). The wrong_answer rows and
        // shake_4 mark that tool's wrong-choice shake. The bgm_v1_487 note says the music starts
        // once v_scene46_1_yangyang has spoken the name.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("dog_in", "MUSIC", "", ""),
                new JadeEffectInfo("dog_out", "MUSIC", "", ""),
                new JadeEffectInfo("dog_turn", "MUSIC", "", ""),
                new JadeEffectInfo("dog_turn_1", "MUSIC", "", ""),
                new JadeEffectInfo("dog_turn_2", "MUSIC", "", ""),
                new JadeEffectInfo("step_1_dog_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("select_out_8", "MUSIC", "/audio/effect/select_out_8.mp3", ""),

                new JadeEffectInfo("step_1_start", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_36", "MUSIC", "/audio/effect/touch_down_36.mp3", "点击扫描机器"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "扫描机器错误摇一摇"),

                new JadeEffectInfo("step_2_start", "MUSIC", "", ""),

                new JadeEffectInfo("shake_4", "MUSIC", "/audio/effect/shake_4.mp3", "镊子错误摇一摇"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击镊子"),
                new JadeEffectInfo("step_2_dog_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击针管"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "针管错误摇一摇"),

                new JadeEffectInfo("step_3_dog_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_34", "MUSIC", "/audio/effect/touch_down_34.mp3", "点击棉球"),
                new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "棉球错误摇一摇"),

                new JadeEffectInfo("step_4_dog_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("people_in", "MUSIC", "", ""),

                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),

                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

                new JadeEffectInfo("bgm_v1_487", "MUSIC", "/audio/bgm/bgm_v1_487.mp3", "打疫苗游戏在v_scene46_1_yangyang说完名字后开始播放"),

                new JadeEffectInfo("2energycardin", "MUSIC", "", ""),

                new JadeEffectInfo("3energycardout", "MUSIC", "", ""),
        };
    }
}
