/*
 * Maps each named sound effect of scene 29 to a kind, an optional mp3 path, a flag and a
 * two-element array. The kind is SOUND for animation_2 and MUSIC for every other row. The array's
 * first element is a comma-separated list of asset.animation references and its second is a note.
 * Each asset prefix used (audio, scene, paper, word_card_blue) is a key declared in this package's
 * AssetInfo, so a renamed asset key no longer matches these strings.
 */
package com.obmebex.ai.obteno.game.b.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Subclasses JadeEffectInfo only to supply data; the nested rows are plain JadeEffectInfo objects
 * built with the five-argument constructor.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * A fresh array is built on every construction, so each instance holds its own table.
     */
    public EffectInfo() {
        // Runs the no-argument base constructor before data is filled, so the table below replaces
        // whatever that constructor stores in data.
        super();
        // The flag is false on exactly the rows whose reference list starts with audio. and true
        // on all others, including rows with an empty list. For example, board_in
        // (audio.cutscene_2) is false while board_out (scene.board_out) is true. The bare cutscene
        // rows at the end cover 1, 2, 3, 4, 7 and 8, the same numbers the audio.cutscene_N
        // references use. water_1 groups the three animations that sound_1 to sound_3 name singly.
        // The bgm_v1_128 and bgm_v1_129 notes cite keys such as b_scene29_5_yangyang and
        // b_scene29_21aa_z, which are entries in this package's VoiceInfo.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("animation_2", "SOUND", "", false, new String[]{"audio.cutscene_8", ""}),

            new JadeEffectInfo("1_match", "MUSIC", "", true, new String[]{"scene.1_match", ""}),
            new JadeEffectInfo("2_match", "MUSIC", "", true, new String[]{"scene.2_match", ""}),
            new JadeEffectInfo("3_match", "MUSIC", "", true, new String[]{"scene.3_match", ""}),
            new JadeEffectInfo("4_match", "MUSIC", "", true, new String[]{"scene.4_match", ""}),
            new JadeEffectInfo("5_match", "MUSIC", "", true, new String[]{"scene.5_match", ""}),
            new JadeEffectInfo("board_in", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo("board_out", "MUSIC", "", true, new String[]{"scene.board_out", ""}),
            new JadeEffectInfo("select_in", "MUSIC", "", true, new String[]{"paper.color_in", ""}),

            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", true, new String[]{"paper.item_car_fail,paper.item_plane_fail", "错误摇一摇回去"}),
            new JadeEffectInfo("color_match", "MUSIC", "", true, new String[]{"paper.color_match", ""}),
            new JadeEffectInfo("color_fail", "MUSIC", "", true, new String[]{"paper.color_fail", ""}),
            new JadeEffectInfo("right_answer", "MUSIC", "", true, new String[]{"", "选对刷子瞬间播放"}),
            new JadeEffectInfo("brush_5", "MUSIC", "", true, new String[]{"", "刷子涂颜色，循环"}),

            new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", true, new String[]{"",
                                                                                                                            "第三个游戏：选择船，飞机。。。"}),
            new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", true, new String[]{"",
                                                                                                                              "第三个游戏：点击刷子"}),
            new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", true, new String[]{"",
                                                                                                                           "第三个游戏：点击圆形卡片"}),
            new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", true, new String[]{"",
                                                                                                                         "第三个游戏：圆形卡片错误摇一摇"}),

            new JadeEffectInfo("item_boat_match", "MUSIC", "", true, new String[]{"paper.item_boat_match", ""}),
            new JadeEffectInfo("stick_butterfly_match", "MUSIC", "", true, new String[]{"paper.stick_butterfly_match", ""}),

            new JadeEffectInfo("stick_in", "MUSIC", "", true, new String[]{"paper.stick_in", ""}),

            new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", true, new String[]{"",
                    "第二个游戏：点击城堡和土丘"}),
            new JadeEffectInfo("touch_down_wood_6", "MUSIC", "/audio/effect/touch_down_wood_6.mp3", true, new String[]{"",
                    "第二个游戏：点击桥"}),
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[]{"",
                    "第二个游戏：点击其他两个"}),

            new JadeEffectInfo("sound_1", "MUSIC", "", true, new String[]{"scene.sound_1", ""}),
            new JadeEffectInfo("sound_2", "MUSIC", "", true, new String[]{"scene.sound_2", ""}),
            new JadeEffectInfo("sound_3", "MUSIC", "", true, new String[]{"scene.sound_3", ""}),

            new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_3,audio.cutscene_4,audio.cutscene_7,audio.cutscene_8", ""}),

            new JadeEffectInfo("stone_in", "MUSIC", "", false, new String[]{"audio.cutscene_4,audio.cutscene_8", ""}),
            new JadeEffectInfo("ding_effect", "MUSIC", "", false, new String[]{"audio.cutscene_8", ""}),

            new JadeEffectInfo("g1_1_match", "MUSIC", "", true, new String[]{"scene.g1_1_match", ""}),
            new JadeEffectInfo("g1_2_match", "MUSIC", "", true, new String[]{"scene.g1_2_match", ""}),
            new JadeEffectInfo("color_yellow_select", "MUSIC", "", true, new String[]{"paper.color_yellow_select", ""}),

            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[]{"word_card_blue.cutscene_3", ""}),
            new JadeEffectInfo("spin", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo("yy_out", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

            new JadeEffectInfo("jump", "MUSIC", "", false, new String[]{"audio.cutscene_3,audio.cutscene_4", ""}),
            new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),

            new JadeEffectInfo("g1_3_match", "MUSIC", "", true, new String[]{"scene.g1_3_match", ""}),
            new JadeEffectInfo("g1_4_match", "MUSIC", "", true, new String[]{"scene.g1_4_match", ""}),
            new JadeEffectInfo("g1_5_match", "MUSIC", "", true, new String[]{"scene.g1_5_match", ""}),

            new JadeEffectInfo("tp_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("bubble", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[]{"","背景循环"}),
            new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", true, new String[]{"","背景循环"}),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo("kid_appear", "MUSIC", "/audio/effect/kid_appear.mp3", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo("yy_action_1", "MUSIC", "/audio/effect/yy_action_1.mp3", false, new String[]{"audio.cutscene_8", ""}),

            new JadeEffectInfo("water_1", "MUSIC", "", true, new String[]{"scene.sound_1,scene.sound_2,scene.sound_3", ""}),
            new JadeEffectInfo("ding_appear", "MUSIC", "", false, new String[]{"audio.cutscene_7", ""}),
            new JadeEffectInfo("1fly", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

            new JadeEffectInfo("2why", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

            new JadeEffectInfo("bgm_v1_128", "MUSIC", "/audio/bgm/bgm_v1_128.mp3", true, new String[]{"", "b_scene29_5_yangyang开始时开始，b_scene29_7_z前结束"}),

            new JadeEffectInfo("3destory", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("4next", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo("5magiccard_out", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo("6magiccard_back", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo("7closer", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),

            new JadeEffectInfo("bgm_v1_129", "MUSIC", "/audio/bgm/bgm_v1_129.mp3", true, new String[]{"", "b_scene29_12_yangyang开始时开始，b_scene29_21aa_z前结束"}),


            new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
            new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
            new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}),
            new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[]{"cutscene_4", ""}),
            new JadeEffectInfo("cutscene_7", "MUSIC", "", true, new String[]{"cutscene_7", ""}),
            new JadeEffectInfo("cutscene_8", "MUSIC", "", true, new String[]{"cutscene_8", ""}),
        };
    }
}
