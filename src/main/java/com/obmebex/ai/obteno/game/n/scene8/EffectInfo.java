/*
 * Builds scene 8's sound-effect table of JadeEffectInfo rows, each with a key, the kind MUSIC, a
 * file path and a free-text note in Chinese. The constructor assigns the whole array to the
 * inherited data field, and nothing else in the class reads or changes it. Filled paths sit under
 * /audio/effect/ for effects and under /audio/bgm/ for bgm_v1_288.
 */
package com.obmebex.ai.obteno.game.n.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {


    /**
     * Each construction builds a new array literal, so separate EffectInfo objects never share one
     * table.
     */
    public EffectInfo() {
        // Earlier notes name the tap or answer a sound goes with, such as touch_down_wood_5 for
        // tapping a box and coin_2 for tapping a nail. Later notes name a voice key from this
        // package's VoiceInfo and the moment in that line to start the sound. For example,
        // bgm_v1_288 starts with n_scene8_23_yangyang and fades out during n_scene8_25_z, and
        // 1nagexiangzi fires on a word inside n_scene8_2_bign. No code checks these notes, so
        // renaming a voice key leaves them pointing at nothing.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("box_open", "MUSIC", "", ""),
                new JadeEffectInfo("finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("frog_appear", "MUSIC", "", ""),
                new JadeEffectInfo("frog_catch", "MUSIC", "", ""),
                new JadeEffectInfo("frog_jump", "MUSIC", "", ""),
                new JadeEffectInfo("frog_out", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("magnet_in", "MUSIC", "", ""),
                new JadeEffectInfo("magnet_move", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_finish", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("question_appear", "MUSIC", "", ""),
                new JadeEffectInfo("spin_2", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击箱子"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击磁铁"),
                new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "点击铁钉"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "铁钉和磁铁错误返回"),
                new JadeEffectInfo("right_answer_29", "MUSIC", "/audio/effect/right_answer_29.mp3", "铁钉正确位置瞬间"),

                new JadeEffectInfo("n_scene8_bgm_1", "MUSIC", "", "XYD BGM 1-7"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", ""),

                new JadeEffectInfo("1nagexiangzi", "MUSIC", "", "语音：n_scene8_2_bign：说”哪个“的“哪”字瞬间播放"),
                new JadeEffectInfo("2keyi", "MUSIC", "", ""),
                new JadeEffectInfo("3xiasi", "MUSIC", "", ""),
                new JadeEffectInfo("4lihai", "MUSIC", "", ""),
                new JadeEffectInfo("5chou", "MUSIC", "", ""),
                new JadeEffectInfo("6shita", "MUSIC", "", ""),
                new JadeEffectInfo("7enen", "MUSIC", "", "语音：n_scene8_12a_yangyang：开始瞬间播放"),
                new JadeEffectInfo("8chenggong", "MUSIC", "", ""),
                new JadeEffectInfo("9henkeyi", "MUSIC", "", "语音：n_scene8_16_bign：开始瞬间播放"),
                new JadeEffectInfo("10henbucuo", "MUSIC", "", "语音：n_scene8_19a_yangyang：开始瞬间播放"),
                new JadeEffectInfo("11nb", "MUSIC", "", "语音：n_scene8_22_bign：“我这个魔法修复盘”说到“我”的时候瞬间播放"),
                new JadeEffectInfo("bgm_v1_288", "MUSIC", "/audio/bgm/bgm_v1_288.mp3", "语音：n_scene8_23_yangyang开始播放；n_scene8_25_z开始渐隐消失"),
                new JadeEffectInfo("12zhuanchag", "MUSIC", "", ""),

        };
    }


}
