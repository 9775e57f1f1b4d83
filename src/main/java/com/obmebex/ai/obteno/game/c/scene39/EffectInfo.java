/*
 * Builds the scene's sound-effect table: the constructor fills the inherited data array with
 * entries made of a key, the kind MUSIC, an audio path and a free-text note, and nothing else is
 * stored or computed.
 */
package com.obmebex.ai.obteno.game.c.scene39;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends the entry type it lists, so data is inherited from JadeEffectInfo and the parent's
 * no-argument constructor runs before the array is assigned.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only celebrate_10, celebrate_3, touch_down_11, wrong_answer_8 and bgm_v1_87 carry a
        // path; every other entry passes an empty one. The bgm_v1_87 note gives its span in
        // VoiceInfo keys, from the start of c_scene39_4_yangyang to before c_scene39_26_yangyang.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", ""),
                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
                new JadeEffectInfo("game_2_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_1_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_3_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_4_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_5_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("success", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "game_4 点击错误答案"),
                new JadeEffectInfo("game_3_match", "MUSIC", "", "game_3 选中蛋糕图案瞬间"),
                new JadeEffectInfo("1ok", "MUSIC", "", ""),
                new JadeEffectInfo("2together", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_87", "MUSIC", "/audio/bgm/bgm_v1_87.mp3", "c_scene39_4_yangyang开始时开始，c_scene39_26_yangyang前结束"),
                new JadeEffectInfo("3hey", "MUSIC", "", ""),
        };
    }
}
