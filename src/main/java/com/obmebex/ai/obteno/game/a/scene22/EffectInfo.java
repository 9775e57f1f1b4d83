/*
 * Lists the sound effects of the tree-planting scene as rows in the data array inherited from
 * JadeEffectInfo. Each row gives a key, the MUSIC type, an optional audio path, a flag and a
 * two-slot array. The first slot is a trigger naming Spine animations as skeleton.animation, on
 * skeletons that AssetInfo registers such as audio, scene and scroll. The second slot is a
 * free-text note; some notes name voice keys from this package's VoiceInfo, such as
 * a_scene22_16_yangyang. The class only holds this table and plays nothing itself.
 */
package com.obmebex.ai.obteno.game.a.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Subclasses the row type it fills and adds no members beyond the constructor.
 */
public class EffectInfo extends JadeEffectInfo{

    /**
     * A row's path is empty, a bare file name such as tree_1.wav, or a rooted path under /audio/.
     * Rows with an empty path and an empty trigger, such as next and tree, carry only a note. A
     * trigger may list several animations joined by commas: right_answer_8 names four scroll match
     * animations, and seedbag_2_out names two scene animations. The cutscene_1 to cutscene_5 rows
     * name a bare animation with no skeleton prefix, unlike every other non-empty trigger.
     */
    public EffectInfo() {
        // The flag is false on exactly the rows whose trigger points into the audio skeleton, for
        // example ending on audio.cutscene_5, and true on every other row. Several rows share one
        // trigger: light and picture_1 to picture_4 all use scroll.cutscene_5, while ok, question
        // and transition_in use audio.cutscene_1. The rows asr_finish and asr_finish_1 are
        // identical except for the key, so the key is the only field that tells them apart.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("next", "MUSIC", "", true, new String[]{"", "a_scene22_11_yangyang开始时放"}),
                new JadeEffectInfo("asr_idle", "MUSIC", "", true, new String[]{"", "asr魔法棒出来瞬间播放"}),
                new JadeEffectInfo("bgm_v1_15", "MUSIC", "/audio/bgm/bgm_v1_15.mp3", true, new String[]{"", "a_scene22_16_yangyang开始时开始，a_scene22_25_z前结束"}),
                new JadeEffectInfo("ending", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
                new JadeEffectInfo("asr_finish_1", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", ""}),
                new JadeEffectInfo("asr_finish", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", ""}),
                new JadeEffectInfo("right", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("great", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("ok", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("question", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("light", "MUSIC", "", true, new String[]{"scroll.cutscene_5", ""}),
                new JadeEffectInfo("picture_1", "MUSIC", "", true, new String[]{"scroll.cutscene_5", ""}),
                new JadeEffectInfo("picture_2", "MUSIC", "", true, new String[]{"scroll.cutscene_5", ""}),
                new JadeEffectInfo("picture_3", "MUSIC", "", true, new String[]{"scroll.cutscene_5", ""}),
                new JadeEffectInfo("picture_4", "MUSIC", "", true, new String[]{"scroll.cutscene_5", ""}),
                new JadeEffectInfo("select_in", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3", true, new String[]{"scroll.1_match,scroll.2_match,scroll.3_match,scroll.4_match", ""}),
                new JadeEffectInfo("tree", "MUSIC", "", true, new String[]{"", "浇水时播放；循环1（跟着树）"}),
                new JadeEffectInfo("tree_1", "MUSIC", "tree_1.wav", true, new String[]{"", "浇水时播放；循环2（跟着水）"}),
                new JadeEffectInfo("fairy_shake_2", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_4", ""}),
                new JadeEffectInfo("fairy_shake_3", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_4", ""}),
                new JadeEffectInfo("fairy_shake_4", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_4", ""}),
                new JadeEffectInfo("reel_close", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
                new JadeEffectInfo("reel_open", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("seed_match", "MUSIC", "", true, new String[]{"scene.seedbag_match", ""}),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("pot_end", "MUSIC", "", true, new String[]{"scene.pot_end", ""}),
                new JadeEffectInfo("pot_in", "MUSIC", "", true, new String[]{"scene.pot_in", ""}),
                new JadeEffectInfo("seedbag_in", "MUSIC", "", true, new String[]{"scene.seedbag_in", ""}),
                new JadeEffectInfo("tree_grow_1", "MUSIC", "", true, new String[]{"", "tree_grow_1的动画伴随，手停音效就停，但是不能重头放（跟着树）"}),
                new JadeEffectInfo("tree_grow_2", "MUSIC", "", true, new String[]{"scene.tree_grow_2", ""}),
                new JadeEffectInfo("tree_grow_effect", "MUSIC", "", true, new String[]{"scene.tree_grow_effect", ""}),
                new JadeEffectInfo("seedbag_2_out", "MUSIC", "", true, new String[]{"scene.seedbag_2_out,scene.seedbag_3_out", ""}),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", true, new String[]{"", "点击铁锹"}),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", true, new String[]{"", "点击水壶"}),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[]{"", "点击种子袋"}),
                new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", true, new String[]{"", "种子袋错误摇一摇"}),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", true, new String[]{"", "卡片错误摇一摇：随机1"}),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", true, new String[]{"", "卡片错误摇一摇：随机2"}),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", true, new String[]{"", "点击纸片"}),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("shovel_dig_hole_1", "MUSIC", "", true, new String[]{"scene.shovel_dig_hole_1", ""}),
                new JadeEffectInfo("shovel_dig_hole_2", "MUSIC", "", true, new String[]{"scene.shovel_dig_hole_2", ""}),
                new JadeEffectInfo("shovel_dig_hole_3", "MUSIC", "", true, new String[]{"scene.shovel_dig_hole_3", ""}),
                new JadeEffectInfo("shovel_fill_hole_1", "MUSIC", "", true, new String[]{"scene.shovel_fill_hole_1", ""}),
                new JadeEffectInfo("shovel_fill_hole_2", "MUSIC", "", true, new String[]{"scene.shovel_fill_hole_2", ""}),
                new JadeEffectInfo("shovel_fill_hole_3", "MUSIC", "", true, new String[]{"scene.shovel_fill_hole_3", ""}),
                new JadeEffectInfo("shovel_dig_hole_prepare", "MUSIC", "", true, new String[]{"scene.shovel_dig_hole_prepare", ""}),
                new JadeEffectInfo("shovel_fill_hole_prepare", "MUSIC", "", true, new String[]{"scene.shovel_fill_hole_prepare", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}),
                new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[]{"cutscene_4", ""}),
                new JadeEffectInfo("cutscene_5", "MUSIC", "", true, new String[]{"cutscene_5", ""}),


        };
    }
}
