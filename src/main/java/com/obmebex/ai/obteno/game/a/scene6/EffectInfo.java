/*
 * Declares the scene's sounds as JadeEffectInfo entries of kind MUSIC, each holding a key, a file
 * path, a boolean flag and a two-string array. The first string names zero or more comma-separated
 * asset.animation pairs whose prefixes match keys in AssetInfo, such as audio.cutscene_4 or
 * scene_3.game2_start. The second string is a short Chinese note on the sound's use, for example a
 * background loop or a tap on a letter. Section comments group the entries by cutscene or scene.
 */
package com.obmebex.ai.obteno.game.a.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效清单
 *
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Filling data in the constructor gives each new EffectInfo its own fresh array in the
     * inherited field, the same pattern AssetInfo uses for its manifest. Among all entries,
     * card_move_1 is the only one that carries both an explicit file path and an animation name.
     */
    public EffectInfo() {
        // Only six entries carry an explicit /audio/effect/ mp3 path: touch_down_5,
        // wrong_answer_5, touch_down_10, touch_down_11, fire_idle_8 and card_move_1. The rest
        // leave the path empty. One key can bind to several animations: screw1_match lists
        // scene_3.screw1_match, screw2_match and screw3_match, and elf_action lists
        // audio.cutscene_1a and audio.cutscene_4. One animation can also appear under several
        // keys, as scene_2.cutscene_3 does for song and match. The cutscene_1, cutscene_1a,
        // cutscene_2, cutscene_3 and cutscene_4 keys leave both strings empty. The keys a1 to a7
        // carry only the tablet-letter note.
        data = new JadeEffectInfo[] {
        		new JadeEffectInfo("song", "MUSIC", "", true, new String[] { "scene_2.cutscene_3", "" }),
        		new JadeEffectInfo("a1", "MUSIC", "", true, new String[] { "", "点击平板上的字母时" }),
        		new JadeEffectInfo("a2", "MUSIC", "", true, new String[] { "", "点击平板上的字母时" }),
        		new JadeEffectInfo("a3", "MUSIC", "", true, new String[] { "", "点击平板上的字母时" }),
        		new JadeEffectInfo("a4", "MUSIC", "", true, new String[] { "", "点击平板上的字母时" }),
        		new JadeEffectInfo("a5", "MUSIC", "", true, new String[] { "", "点击平板上的字母时" }),
        		new JadeEffectInfo("a6", "MUSIC", "", true, new String[] { "", "点击平板上的字母时" }),
        		new JadeEffectInfo("a7", "MUSIC", "", true, new String[] { "", "点击平板上的字母时" }),
        		// cut1
        		new JadeEffectInfo("elf_action", "MUSIC", "", false, new String[] { "audio.cutscene_1a,audio.cutscene_4", "" }),
        		new JadeEffectInfo("elf_in", "MUSIC", "", false, new String[] { "audio.cutscene_1a", "" }),
        		new JadeEffectInfo("machine_appear", "MUSIC", "", false, new String[] { "audio.cutscene_1a,audio.cutscene_4", "" }),
        		new JadeEffectInfo("machine_out_1", "MUSIC", "", false, new String[] { "audio.cutscene_1a", "" }),
        		new JadeEffectInfo("machine_yy", "MUSIC", "", false, new String[] { "audio.cutscene_1a", "" }),
        		new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
        		new JadeEffectInfo("yy_walk", "MUSIC", "", false, new String[] { "audio.cutscene_1a", "" }),
        		//cut1a
        		new JadeEffectInfo("machine_in_1", "MUSIC", "", false, new String[] { "audio.cutscene_1a", "" }),
        		new JadeEffectInfo("wood_in", "MUSIC", "", false, new String[] { "audio.cutscene_1a", "" }),
        		//cut2
        		new JadeEffectInfo("machine_out_2", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
        		new JadeEffectInfo("machine_in_2", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
        		//cut4

        		new JadeEffectInfo("elf_out", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),

        		new JadeEffectInfo("yy_run", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),
        		new JadeEffectInfo("machine_elf", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),


        		//scene3
        		new JadeEffectInfo("battery1_match", "MUSIC", "", true, new String[]{"scene_3.battery1_match,scene_3.battery2_match","" }),
        		new JadeEffectInfo("game2_start", "MUSIC", "", true, new String[]{"scene_3.game2_start","" }),
        		new JadeEffectInfo("screw1_match", "MUSIC", "", true, new String[]{"scene_3.screw1_match,scene_3.screw2_match,scene_3.screw3_match","" }),
        		new JadeEffectInfo("screwdriver_revert", "MUSIC", "", true, new String[]{"scene_3.screwdriver_revert","" }),
        		new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[] { "", "点击机器修复配件" }),
        		new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", true, new String[] { "", "配件错误摇一摇" }),


        		//scene_2
        		new JadeEffectInfo("match", "MUSIC", "", true, new String[]{"scene_2.cutscene_3","" }),
        		new JadeEffectInfo("r2_start", "MUSIC", "", true, new String[]{"scene_2.round1_finish","" }),
        		new JadeEffectInfo("touch_down_10", "MUSIC", "/audio/effect/touch_down_10.mp3", true, new String[] { "", "点击机器上错误的字母" }),
        		new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", true, new String[] { "", "点击机器上正确的字母" }),
        		new JadeEffectInfo("fire_idle_8", "MUSIC", "/audio/effect/fire_idle_8.mp3", true, new String[] { "", "背景循环" }),

        		new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1a","" }),
        		new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_1a","" }),
        		new JadeEffectInfo("yy_walk_1", "MUSIC", "", false, new String[]{"audio.cutscene_1a","" }),
        		// func 工具类音效
        		new JadeEffectInfo("disappear", "MUSIC", "", true, new String[] { "", "点完屏幕，其他字母消失的音效" }),
        		new JadeEffectInfo("bubble", "MUSIC", "", true, new String[]{"bubble.a_scene6_17_firefairy",""}),
        		new JadeEffectInfo("button", "MUSIC", "", false, new String[]{"audio.cutscene_3",""}),
        		new JadeEffectInfo("mural", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),


        		new JadeEffectInfo("cutscene_1", "MUSIC", "", true,new String[]{"",""}),
        		new JadeEffectInfo("cutscene_1a", "MUSIC", "", true,new String[]{"",""}),
        		new JadeEffectInfo("cutscene_2", "MUSIC", "", true,new String[]{"",""}),
        		new JadeEffectInfo("cutscene_3", "MUSIC", "", true,new String[]{"",""}),
        		new JadeEffectInfo("cutscene_4", "MUSIC", "", true,new String[]{"",""}),
        		new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true,new String[]{"word_card_arrow.cutscene_4",""}),
        		new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false,new String[]{"audio.cutscene_4",""}),
    			new JadeEffectInfo("6afri", "MUSIC", "", false, new String[]{"audio.cutscene_1a",""}),
    			new JadeEffectInfo("fire_song", "MUSIC", "", false, new String[]{"audio.cutscene_1a",""}),
        };
    }

}
