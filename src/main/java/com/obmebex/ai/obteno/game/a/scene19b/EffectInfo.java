/*
 * Declares the sound-effect table for scene 19b. Each entry pairs a key with a type, an optional
 * audio path, a flag and a two-slot array. The first slot names the events that cue the sound, and
 * the second holds a free-text note. The table lives in the inherited data field and is set once
 * per EffectInfo instance. Reading or playing the entries is left to JadeEffectInfo and its
 * callers.
 */
package com.obmebex.ai.obteno.game.a.scene19b;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extending JadeEffectInfo lets an EffectInfo be passed wherever the base type is expected. The
 * nested entries are plain JadeEffectInfo objects, so building them never runs this class's
 * initializer again.
 */
public class EffectInfo extends JadeEffectInfo {
    {
        // Instance initializers run after the superclass constructor returns, so data holds this
        // table only once construction reaches this block. Every entry uses the type string MUSIC.
        // Event names take the form group.event, such as audio.cutscene_3 or
        // cloud.cloud_hit_size_5. One slot may list several comma-separated events, as
        // fairy_shake_3 does with three cutscene events. Entries with an empty event slot, such as
        // bgm_v1_11, describe their timing in the note instead; that note names the voice keys
        // a_scene19b_30_yangyang and a_scene19b_32_applefairy from VoiceInfo. Entries with an
        // empty path supply no file of their own here.
        data = new JadeEffectInfo[]{
		    new JadeEffectInfo("asr_idle", "MUSIC", "", true, new String[]{"", "asr魔法杖出来瞬间播放"}),
            new JadeEffectInfo("bgm_v1_11", "MUSIC", "/audio/bgm/bgm_v1_11.mp3", true, new String[]{"","a_scene19b_30_yangyang开始时开始，a_scene19b_32_applefairy前结束"}),
            new JadeEffectInfo("working", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
            new JadeEffectInfo("demon_king", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
            new JadeEffectInfo("asr_finish", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", ""}),
            new JadeEffectInfo("asr_finish_1", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", ""}),
            new JadeEffectInfo("success", "MUSIC", "", false, new String[]{"audio.cutscene_3",""}),
            new JadeEffectInfo("card_appear", "MUSIC", "", false, new String[]{"audio.cutscene_3",""}),
            new JadeEffectInfo("card_disappear", "MUSIC", "", false, new String[]{"audio.cutscene_3",""}),
            new JadeEffectInfo("celebrate", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
            new JadeEffectInfo("fairy_shake_2", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
            new JadeEffectInfo("fairy_shake_3", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2,audio.cutscene_3",""}),
            new JadeEffectInfo("fairy_shake_4", "MUSIC", "", false, new String[]{"audio.cutscene_3",""}),
            new JadeEffectInfo("cloud_boss_appear", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
            new JadeEffectInfo("bubble", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
            new JadeEffectInfo("transition_in_1", "MUSIC", "", false, new String[]{"audio.cutscene_3",""}),
            new JadeEffectInfo("transition_out_1", "MUSIC", "", false, new String[]{"audio.cutscene_2",""}),
            new JadeEffectInfo("bow_in", "MUSIC", "", false, new String[]{"audio.cutscene_2",""}),
            new JadeEffectInfo("sun_in", "MUSIC", "", false, new String[]{"audio.cutscene_3",""}),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[]{"word_card_arrow_extra.cutscene_3,word_card_arrow.cutscene_3",""}),
            new JadeEffectInfo("card_move_1", "MUSIC", "", false, new String[]{"audio.cutscene_3",""}),
            new JadeEffectInfo("bg_idle_storm_2", "MUSIC", "/audio/effect/bg_idle_storm_2.mp3", true, new String[]{"", "背景循环：cutscene_3 开始渐隐消失"}),
            new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.wav", true, new String[]{"", "背景循环：cutscene_3 开始渐隐消失"}),
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[]{"", "背景循环：cutscene_3 开始渐隐出现"}),
            new JadeEffectInfo("spin_12", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", ""}),
            new JadeEffectInfo("bow_arrow_appear", "MUSIC", "", true, new String[]{"scene_2.bow_arrow_appear", ""}),
            new JadeEffectInfo("bow_draw", "MUSIC", "", true, new String[]{"scene_2.bow_draw_start", ""}),
            new JadeEffectInfo("bow_relax", "MUSIC", "", true, new String[]{"scene_2.bow_relax", ""}),
            new JadeEffectInfo("monster_1", "MUSIC", "", true, new String[]{"cloud.cloud_hit_size_2,cloud.cloud_hit_size_4", ""}),
            new JadeEffectInfo("monster_2", "MUSIC", "", true, new String[]{"cloud.cloud_hit_size_1,cloud.cloud_hit_size_3", ""}),
            new JadeEffectInfo("monster_3", "MUSIC", "", true, new String[]{"cloud.cloud_hit_size_5", ""}),
            new JadeEffectInfo("arrow_in_4", "MUSIC", "/audio/effect/arrow_in_4.mp3", true, new String[]{"asr_effect.asr_finish", ""}),
            new JadeEffectInfo("right_answer_24", "MUSIC", "/audio/effect/right_answer_24.mp3", true, new String[]{"asr_effect.asr_finish", ""}),
            new JadeEffectInfo("arrow_out_3_thunder", "MUSIC", "", true, new String[]{"", "射中乌云瞬间播放"}),
            new JadeEffectInfo("electric_idle", "MUSIC", "electric_idle.wav", true, new String[]{"", "按住箭的时候电流循环"}),
            new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
            new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
            new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}),
	    };
    }

}
