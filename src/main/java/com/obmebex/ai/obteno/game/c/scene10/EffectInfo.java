/*
 * Lists the scene's sound effects by id, each with a path, a flag and a two-string array of
 * references and a note. Eight play their own file at /audio/effect/<id>.mp3, so bg_idle_bird
 * gives /audio/effect/bg_idle_bird.mp3. The rest have an empty path, and most of them name
 * instead, in the first string, one or more comma-separated asset.name references such as
 * cook.1_match, or a bare cutscene_N. The second string is a note: the two bg_idle entries are
 * background loops, and the ones after them note the moment they go with, such as tapping a fruit,
 * a wrong fruit, stirring, the end of stirring or a wrong bottle that shakes.
 */
package com.obmebex.ai.obteno.game.c.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效列表
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The flag is false on exactly the entries whose references start with "audio.", the cutscene
     * names of the audio skeleton, and true on all others. Those references use cutscene numbers
     * 1, 2, 4, 5 and 6, the same numbers as the bare cutscene_N entries at the end and as the
     * cutscene numbers on the scene's voice lines.
     */
    public EffectInfo() {
        // Three entries carry only a timing note tied to a voice line. 2finish starts when
        // c_scene10_4_beaver starts and ends when the sound is over. asr_in plays when
        // c_scene10_6_beaver's text ends, before c_scene10_7_yangyang starts. 3done plays in
        // c_scene10_8_z at the character 做 of 做好了. bubble_5 points at
        // bubble3.c_scene10_7_yangyang_p2, which is that voice's id plus _p2, and that voice's
        // second field is p1[name]p2.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", true, new String[]{"", "背景循环",}),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[]{"", "背景循环",}),
                new JadeEffectInfo("1_match", "MUSIC", "", true, new String[]{"cook.1_match,cook.2_match,cook.3_match", "",}),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_2,audio.cutscene_5,audio.cutscene_6", "",}),
                new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_5,audio.cutscene_6", "",}),
                new JadeEffectInfo("asr_finish", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", "",}),
                new JadeEffectInfo("asr_finish_1", "MUSIC", "", true, new String[]{"cook.asr_finish", "",}),
                new JadeEffectInfo("bag_appear", "MUSIC", "", false, new String[]{"audio.cutscene_1", "",}),
                new JadeEffectInfo("beaver_match", "MUSIC", "", false, new String[]{"audio.cutscene_4", "",}),
                new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", "",}),
                new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"audio.cutscene_5", "",}),
                new JadeEffectInfo("bubble_3", "MUSIC", "", false, new String[]{"audio.cutscene_6", "",}),
                new JadeEffectInfo("bubble_4", "MUSIC", "", false, new String[]{"audio.cutscene_6", "",}),
                new JadeEffectInfo("bubble_5", "MUSIC", "", true, new String[]{"bubble3.c_scene10_7_yangyang_p2", "",}),
                new JadeEffectInfo("card_move_1", "MUSIC", "", false, new String[]{"audio.cutscene_4", "",}),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[]{"word_card_cry.cutscene_4", "",}),
                new JadeEffectInfo("fire_appear", "MUSIC", "", true, new String[]{"cook.fire_appear", "",}),
                new JadeEffectInfo("fire_idle", "MUSIC", "", true, new String[]{"cook.fire_idle", "",}),
                new JadeEffectInfo("potion_idle", "MUSIC", "", true, new String[]{"cook.potion_idle", "",}),
                new JadeEffectInfo("progress", "MUSIC", "", true, new String[]{"cook.progress", "",}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_2,audio.cutscene_4,audio.cutscene_6", "",}),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", "",}),


                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[]{"", "点击果实",}),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", true, new String[]{"", "果实错误",}),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", true, new String[]{"", "点击勺子",}),
                new JadeEffectInfo("water_5", "MUSIC", "", true, new String[]{"", "搅拌",}),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", true, new String[]{"", "搅拌结束瞬间",}),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", true, new String[]{"", "点击瓶子",}),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", true, new String[]{"", "瓶子错误摇一摇",}),


                // cutscene
                new JadeEffectInfo("1back", "MUSIC", "", false, new String[]{"audio.cutscene_1", "",}),
                new JadeEffectInfo("2finish", "MUSIC", "", true, new String[]{"", "c_scene10_4_beaver开始时开始，音效放完自动结束",}),
                new JadeEffectInfo("asr_in", "MUSIC", "", true, new String[]{"", "c_scene10_6_beaver文案结束就播放（在c_scene10_7_yangyang开始前）",}),
                new JadeEffectInfo("asr_end", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", "",}),
                new JadeEffectInfo("3done", "MUSIC", "", true, new String[]{"", "c_scene10_8_z里，“做好了”的“做”字开始时播放",}),
                new JadeEffectInfo("4finally", "MUSIC", "", false, new String[]{"audio.cutscene_4", "",}),
                new JadeEffectInfo("5magiccard_out", "MUSIC", "", false, new String[]{"audio.cutscene_4", "",}),
                new JadeEffectInfo("6magiccard_back", "MUSIC", "", false, new String[]{"audio.cutscene_4", "",}),
                new JadeEffectInfo("7awesome", "MUSIC", "", false, new String[]{"audio.cutscene_5", "",}),
                new JadeEffectInfo("8understand", "MUSIC", "", false, new String[]{"audio.cutscene_5", "",}),
                new JadeEffectInfo("9block", "MUSIC", "", false, new String[]{"audio.cutscene_6", "",}),
                new JadeEffectInfo("10iknow", "MUSIC", "", false, new String[]{"audio.cutscene_6", "",}),
                new JadeEffectInfo("11result", "MUSIC", "", false, new String[]{"audio.cutscene_6", "",}),
                new JadeEffectInfo("12next", "MUSIC", "", false, new String[]{"audio.cutscene_6", "",}),


                // <cutscene编号>
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", "",}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", "",}),
                new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[]{"cutscene_4", "",}),
                new JadeEffectInfo("cutscene_5", "MUSIC", "", true, new String[]{"cutscene_5", "",}),
                new JadeEffectInfo("cutscene_6", "MUSIC", "", true, new String[]{"cutscene_6", "",}),


        };
    }

}
