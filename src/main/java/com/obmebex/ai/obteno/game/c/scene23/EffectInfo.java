/*
 * Lists the scene's sound effects, each with a key, the kind MUSIC, an optional shared file path,
 * a flag and a two-slot string array. Each entry fills exactly one of the two slots. The first
 * slot ties the sound to owner.name pairs, separated by commas, where the owner is an asset key
 * from this scene's AssetInfo (scene, audio or word_card_car) or the entry is a bare cutscene
 * name. The second slot holds a plain Chinese note on when an untied sound plays.
 */
package com.obmebex.ai.obteno.game.c.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏所有音效
 *
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Uses the constructor with a boolean and a string array, unlike the four-string form in the
     * scene19 table.
     */
    public EffectInfo() {
        // Every entry whose flag is false carries a single audio.cutscene_N reference, though
        // wood_in also lists audio.cutscene_1 and keeps its flag true. Keys named game_N_match
        // reference scene.game_N_match. The notes on 2next, 4tire and 5cover tie them to voice
        // keys c_scene23_3_yangyang, c_scene23_8_yangyang, and c_scene23_13 or 14_yangyang in
        // VoiceInfo. wrong_answer_5, 4 and 8 are marked as three random choices for any
        // wrong-answer shake. game_2_progress is noted as looping while the car is raised or
        // lowered and stopping when the hand stops.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", true, new String[]{"", "背景循环"}),

                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[]{"word_card_car.cutscene_3", ""}),

                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[]{"audio.cutscene_3", ""}),


                new JadeEffectInfo("game_1_match", "MUSIC" , "", true, new String[]{"scene.game_1_match",""}),
                new JadeEffectInfo("game_2_progress", "MUSIC" , "", true, new String[]{"", "起重上下：循环，手停就停"}),
                new JadeEffectInfo("game_3_match", "MUSIC" , "", true, new String[]{"scene.game_3_match",""}),
                new JadeEffectInfo("game_4_match", "MUSIC" , "", true, new String[]{"scene.game_4_match",""}),
                new JadeEffectInfo("game_5_match", "MUSIC" , "", true, new String[]{"scene.game_5_match",""}),
                new JadeEffectInfo("game_6_match", "MUSIC" , "", true, new String[]{"scene.game_6_match",""}),
                new JadeEffectInfo("game_7_match", "MUSIC" , "", true, new String[]{"scene.game_7_match",""}),
                new JadeEffectInfo("game_7_start", "MUSIC" , "", true, new String[]{"scene.game_7_start",""}),
                new JadeEffectInfo("game_9_match", "MUSIC" , "", true, new String[]{"scene.game_9_match",""}),


                new JadeEffectInfo("tire_unload", "MUSIC" , "", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("wood_in", "MUSIC" , "", true,
                        new String[]{
                                "audio.cutscene_1,scene.game_3_start,scene.game_4_start,scene.game_5_start,scene.game_6_start",
                                ""}),
                new JadeEffectInfo("wood_out", "MUSIC" , "", true,
                        new String[]{
                                "scene.game_1_finish,scene.game_3_finish,scene.game_4_finish,scene.game_5_finish,scene.game_6_finish,scene.game_7_finish",
                                ""}),
                new JadeEffectInfo("game_2_progress_finish", "MUSIC" , "", true, new String[]{"", "车抬起来瞬间播放"}),
                new JadeEffectInfo("game_8_progress_finish", "MUSIC" , "", true, new String[]{"", "车落下来瞬间播放"}),

                new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3", true, new String[]{"", "点击千斤顶"}),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", true, new String[]{"", "all错误摇一摇：随机1"}),
                new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", true, new String[]{"", "all错误摇一摇：随机2"}),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", true, new String[]{"", "all错误摇一摇：随机3"}),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", true, new String[]{"", "点击两个拧脱丝的金属工具"}),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[]{"", "点击轮胎"}),



                new JadeEffectInfo("1before", "MUSIC" , "", false, new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("2next", "MUSIC" , "", true, new String[]{"","c_scene23_3_yangyang开始时开始，音效放完自动结束"}),
                new JadeEffectInfo("3good", "MUSIC" , "", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("4tire", "MUSIC" , "", true, new String[]{"","c_scene23_8_yangyang开始时开始，音效放完自动结束"}),
                new JadeEffectInfo("5cover", "MUSIC" , "", true, new String[]{"","c_scene23_13_yangyang或c_scene23_14_yangyang这句相关的，用户选中答案后播放"}),

                new JadeEffectInfo("6great", "MUSIC" , "", false, new String[]{"audio.cutscene_3",""}),

                new JadeEffectInfo("7magiccard_back", "MUSIC" , "", false, new String[]{"audio.cutscene_3",""}),
                new JadeEffectInfo("cutscene_1", "MUSIC" , "", true, new String[]{"cutscene_1",""}),
                new JadeEffectInfo("cutscene_2", "MUSIC" , "", true, new String[]{"cutscene_2",""}),
                new JadeEffectInfo("cutscene_3", "MUSIC" , "", true, new String[]{"cutscene_3",""}),
        };
    }

}
