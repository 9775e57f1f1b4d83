/*
 * Registers scene 15's sound effects, grouped by step. Steps 1 to 3 each have a click sound, and
 * their answer sounds play alongside that click. The notes mark two wrong-answer sounds in step 1
 * and two right-answer sounds in step 2 as random alternatives. Further entries cover card moves,
 * a stamp, walking in and out, and background music.
 */
package com.obmebex.ai.obteno.game.v.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音频配置
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        // Entries with an empty path, such as step_1_match, step_3_click or 11gogo, name no file
        // here. The note on bgm_v1_470 says it should start when the agent says van in
        // v_scene15_2_carrentalagent, a key that no voice list shown here defines.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("step_1_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_29", "MUSIC", "/audio/effect/touch_down_29.mp3", "step_1：点击瞬间"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "step_1：错误瞬间，随机1：和点击音效同时播放"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "step_1：错误瞬间，随机2：和点击音效同时播放"),
                new JadeEffectInfo("step_1_match", "MUSIC", "", "step_1：正确瞬间：和点击音效同时播放"),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "step_2：点击瞬间"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "step_2：错误瞬间：和点击音效同时播放"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "step_2：正确瞬间，随机1：和点击音效同时播放"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "step_2：正确瞬间，随机2：和点击音效同时播放"),
                new JadeEffectInfo("step_3_start", "MUSIC", "", ""),
                new JadeEffectInfo("step_3_click", "MUSIC", "", "step_3：点击瞬间"),
                new JadeEffectInfo("touch_down_37", "MUSIC", "/audio/effect/touch_down_37.mp3", "step_3：正确瞬间：和点击音效同时播放"),
                new JadeEffectInfo("step_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("step_3_finish", "MUSIC", "", ""),
                new JadeEffectInfo("stamp", "MUSIC", "/audio/effect/stamp.mp3", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),

                new JadeEffectInfo("7register", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_470", "MUSIC", "/audio/bgm/bgm_v1_470.mp3", "电脑游戏在v_scene15_2_carrentalagent说到van的时候开始播放"),
                new JadeEffectInfo("9energtcardin", "MUSIC", "", ""),
                new JadeEffectInfo("10energtcardout", "MUSIC", "", ""),
                new JadeEffectInfo("11gogo", "MUSIC", "", "")
        };
    }
}
