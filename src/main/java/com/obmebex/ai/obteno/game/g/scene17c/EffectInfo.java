/*
 * Declares the sound effects and music of the g.scene17c scene as JadeEffectInfo entries, assigned
 * to the inherited data array by an instance initializer on every construction. Each entry has a
 * key, the kind MUSIC, a path and a note. MUSIC is used for every entry, the bgm track included.
 * Only some entries give an mp3 path under /audio/effect or /audio/bgm, and only a few carry a
 * note.
 */
package com.obmebex.ai.obteno.game.g.scene17c;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The class's own instances hold the list, while each entry is a plain JadeEffectInfo built with
 * the four-argument constructor.
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // Entries with an empty path, such as bg_idle, sit beside entries that name an mp3 file.
        // The array is not grouped by key: 1_match is listed apart from 2_match to 4_match, and
        // bgm_v1_188 sits between 7in and 8bye. The notes name other steps of the scene. For
        // example, the note on bgm_v1_188 refers to g_scene17c_20_demeter and g_scene17c_22_z, and
        // the note on 2great refers to g_scene17c_9_yangyang.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle", "MUSIC", "", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("door_appear", "MUSIC", "", ""),
                new JadeEffectInfo("monster", "MUSIC", "", ""),
                new JadeEffectInfo("monster_turn", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("zoom", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_21", "MUSIC", "/audio/effect/touch_down_21.mp3", "点击选择泡泡"),
                new JadeEffectInfo("card_appear_1", "MUSIC", "/audio/effect/card_appear_1.mp3", ""),
                new JadeEffectInfo("card_move", "MUSIC", "/audio/effect/card_move.mp3", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("1look", "MUSIC", "", ""),
                new JadeEffectInfo("2great", "MUSIC", "", "g_scene17c_9_yangyang开始时开始，音效放完自动结束"),
                new JadeEffectInfo("3thank", "MUSIC", "", ""),
                new JadeEffectInfo("4thanku", "MUSIC", "", ""),
                new JadeEffectInfo("5magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("6magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("7in", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_188", "MUSIC", "/audio/bgm/bgm_v1_188.mp3", "g_scene17c_20_demeter开始时开始，g_scene17c_22_z前结束"),
                new JadeEffectInfo("8bye", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_appear", "MUSIC", "", ""),
                new JadeEffectInfo("stone_appear", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("3_match", "MUSIC", "", ""),
                new JadeEffectInfo("4_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_start", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
                new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", "点击错误石头选项"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击错误石头选项"),
                new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3", "点击正确石头选项"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击布袋子"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "布袋子错误摇一摇"),
        };
    }

}
