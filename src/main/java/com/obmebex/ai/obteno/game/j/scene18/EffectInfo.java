/*
 * Builds this scene's sound-effect table: the constructor fills the inherited data field with
 * JadeEffectInfo rows of key, kind, path and note, in array order. Most rows use the MUSIC kind
 * with an .mp3 path or none at all. fire_idle_5 is the only SOUND row and the only .wav file, and
 * its note ties the loop to the fire stopping. Notes are free text, and several of them describe
 * the click or answer moment at which a row plays.
 */
package com.obmebex.ai.obteno.game.j.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Adds no members beyond its constructor.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Assigns a new array on each construction. Every non-empty path is /audio/effect/ or
     * /audio/bgm/ followed by the key and its extension, so renaming a key means renaming the path
     * to keep that match.
     */
    public EffectInfo () {
        // Rows whose keys start with a number, 1this to 10magiccard_back, run in numeric order,
        // and 6great and 7great are separate keys. The four wrong_answer rows share one note
        // prefix numbered 1 to 4, forming one set, and water_5 has a note but no path. The notes
        // on 4ok and 5noproblem say each starts with a voice line and ends when it finishes
        // playing: j_scene18_8a_yangyang for 4ok and j_scene18_11_yangyang for 5noproblem. The
        // note on bgm_v1_272 runs it from j_scene18_18_smallj until before j_scene18_30_smallj.
        // These names are keys in this package's VoiceInfo, so keep them in step when renaming.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in_6", "MUSIC", "/audio/effect/bottle_in_6.mp3", ""),
                new JadeEffectInfo("bird_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_water", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in_7", "MUSIC", "/audio/effect/bottle_in_7.mp3", ""),
                new JadeEffectInfo("cork_1", "MUSIC", "/audio/effect/cork_1.mp3", ""),
                new JadeEffectInfo("bottle_water_1", "MUSIC", "", ""),
                new JadeEffectInfo("bird_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("bird_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("fire_smaller_1", "MUSIC", "/audio/effect/fire_smaller_1.mp3", ""),
                new JadeEffectInfo("select_out", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("paper_match", "MUSIC", "", ""),
                new JadeEffectInfo("paper_2", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_2", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击选择瓶子"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", ""),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "选对正确的瓶子播放；"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "锅里搅拌结束播放"),
                new JadeEffectInfo("fire_idle_5", "SOUND", "/audio/effect/fire_idle_5.wav", "火循环，火停就停"),
                new JadeEffectInfo("water_5", "MUSIC", "", "勺子锅里搅拌，循环"),
                new JadeEffectInfo("game_4_1_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择身体部件"),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("eat_fairy", "MUSIC", "", ""),
                new JadeEffectInfo("eat_yy", "MUSIC", "", ""),
                new JadeEffectInfo("eat_z", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择蛋糕给它们吃"),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击勺子"),
                new JadeEffectInfo("spin_5", "MUSIC", "", ""),
                new JadeEffectInfo("paper", "MUSIC", "", ""),
                new JadeEffectInfo("wood_in", "MUSIC", "", ""),
                new JadeEffectInfo("wood_out", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("water_shake", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "身体部件错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "身体部件错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3", "身体部件错误摇一摇：随机3"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "身体部件错误摇一摇：随机4"),
                new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3", ""),
                new JadeEffectInfo("right_answer_9", "MUSIC", "/audio/effect/right_answer_9.mp3", ""),
                new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", ""),
                new JadeEffectInfo("select_in_9", "MUSIC", "/audio/effect/select_in_9.mp3", ""),
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
                new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", ""),

                new JadeEffectInfo("1this", "MUSIC", "", ""),
                new JadeEffectInfo("2good", "MUSIC", "", ""),
                new JadeEffectInfo("3finish", "MUSIC", "", ""),
                new JadeEffectInfo("4ok", "MUSIC", "", "j_scene18_8a_yangyang开始时开始，音效放完自动结束"),
                new JadeEffectInfo("5noproblem", "MUSIC", "", "j_scene18_11_yangyang开始时开始，音效放完自动结束"),
                new JadeEffectInfo("6great", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_272", "MUSIC", "/audio/bgm/bgm_v1_272.mp3", "j_scene18_18_smallj开始时开始，j_scene18_30_smallj前结束"),
                new JadeEffectInfo("7great", "MUSIC", "", ""),
                new JadeEffectInfo("8can", "MUSIC", "", ""),
                new JadeEffectInfo("9magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("10magiccard_back", "MUSIC", "", ""),
        };
    }
}
