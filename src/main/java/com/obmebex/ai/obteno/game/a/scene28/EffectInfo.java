/*
 * Builds the sound table for the scene by filling the inherited data array with keyed MUSIC
 * records, grouped by the Chinese comments into effects, story lines, game music, the ending and
 * the cutscenes. Three records point straight at an mp3 path. The rest leave the path empty and
 * name their source in the first string of the last array, either as an AssetInfo key, a dot and a
 * name, or as a comma-separated list of such names.
 */
package com.obmebex.ai.obteno.game.a.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    
    public EffectInfo() {

    	// Each record is a key, the kind, a file path, a flag and a two-string array. The flag is
    	// true for the three records with a path, for every match and fail record, and for switch,
    	// yes and the three cutscene records; it is false for the rest. When the first string is
    	// empty, the second holds a Chinese note instead, and the notes on yes and bgm_v1_153 name
    	// voice ids declared in VoiceInfo to say when they play relative to those lines. Several
    	// keys share one source. For example, action_4, ba_action, yy_run, right, save and how all
    	// give audio.cutscene_2, while stone_10_fail lists five stone names and stone_6_fail lists
    	// three. The three cutscene records give a bare name with no dot.
    	data = new JadeEffectInfo[] {
                //音乐音效 
                new JadeEffectInfo("bg_idle_water_4", "MUSIC", "/audio/effect/bg_idle_water_4.mp3", true, new String[]{"", "背景循环"}), 
                new JadeEffectInfo("electric_idle_1", "MUSIC", "/audio/effect/electric_idle_1.mp3", true, new String[]{"", "电流循环"}), 
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}), 
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}), 
                new JadeEffectInfo("ba_action", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}), 
                new JadeEffectInfo("yy_run", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}), 
                new JadeEffectInfo("game_finish", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}), 
                new JadeEffectInfo("fairy_appear", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}), 
                new JadeEffectInfo("bubble", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}), 
                new JadeEffectInfo("1_match", "MUSIC", "", true, new String[]{"scene_1.1_match", ""}), 
                new JadeEffectInfo("2_fail", "MUSIC", "", true, new String[]{"scene_1.2_fail", ""}), 
                new JadeEffectInfo("3_fail", "MUSIC", "", true, new String[]{"scene_1.3_fail", ""}), 
                new JadeEffectInfo("4_fail", "MUSIC", "", true, new String[]{"scene_1.4_fail", ""}), 
                new JadeEffectInfo("5_fail", "MUSIC", "", true, new String[]{"scene_1.5_fail", ""}), 
                new JadeEffectInfo("6_fail", "MUSIC", "", true, new String[]{"scene_1.6_fail", ""}), 
                new JadeEffectInfo("7_fail", "MUSIC", "", true, new String[]{"scene_1.7_fail", ""}), 
                new JadeEffectInfo("stone_1_match", "MUSIC", "", true, new String[]{"scene_2.stone_1_match", ""}), 
                new JadeEffectInfo("stone_2_fail", "MUSIC", "", true, new String[]{"scene_2.stone_2_fail,scene_2.stone_4_fail", ""}), 
                new JadeEffectInfo("stone_6_fail", "MUSIC", "", true, new String[]{"scene_2.stone_3_fail,scene_2.stone_5_fail,scene_2.stone_6_fail", ""}), 
                new JadeEffectInfo("stone_7_fail", "MUSIC", "", true, new String[]{"scene_2.stone_7_fail", ""}), 
                new JadeEffectInfo("stone_8_fail", "MUSIC", "", true, new String[]{"scene_2.stone_8_fail,scene_2.stone_9_fail", ""}), 
                new JadeEffectInfo("stone_10_fail", "MUSIC", "", true, new String[]{"scene_2.stone_10_fail,scene_2.stone_11_fail,scene_2.stone_12_fail,scene_2.stone_13_fail,scene_2.stone_14_fail", ""}), 
                new JadeEffectInfo("ba_match", "MUSIC", "", true, new String[]{"switch.ba_match,switch.sa_match", ""}), 
                new JadeEffectInfo("switch", "MUSIC", "", true, new String[]{"", "波动开关"}), 
                //剧情音频
                new JadeEffectInfo("yi", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
                new JadeEffectInfo("look", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
                new JadeEffectInfo("yes", "MUSIC", "", true, new String[]{"", "a_scene28_3_yangyang 真的是：说是字的时候放"}), 
                new JadeEffectInfo("right", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}), 
                new JadeEffectInfo("save", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}), 
                new JadeEffectInfo("how", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}), 
                new JadeEffectInfo("but", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}), 
                //游戏音频
                new JadeEffectInfo("bgm_v1_153", "MUSIC", "/audio/bgm/bgm_v1_153.mp3", true, new String[]{"", "a_scene28_7_yangyang中，人物名字开始时开始（1.2秒），a_scene28_8e_z前结束"}), 
                //视频结尾
                new JadeEffectInfo("end", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}), 
                //剧情音频
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}), 
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}), 
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}), 

    	};
    }
    
}
