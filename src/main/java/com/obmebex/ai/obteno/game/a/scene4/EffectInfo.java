/*
 * Lists scene 4's music and sound effects as JadeEffectInfo entries held in the inherited data
 * field. Each entry gives an id, MUSIC or SOUND, a file path, a flag, and a two-item array. That
 * array holds a comma-separated list of names, each written as a SPINE id from AssetInfo, a dot
 * and a further name, plus a free-text note. Most paths are empty; only the two bgm tracks,
 * zoom_17, touch_down_wood_5 and the three rotate sounds name files.
 */
package com.obmebex.ai.obteno.game.a.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Takes no input; the whole table is the array literal assigned below.
	 */
	public EffectInfo() {
data = new JadeEffectInfo[]{new JadeEffectInfo("bgm_v1_12", "MUSIC", "/audio/bgm/bgm_v1_12.mp3", true,
				new String[]{"", "a_scene4_8_littleant1开始时开始，a_scene4_15_z前结束"}),
				new JadeEffectInfo("ending", "MUSIC", "", false,
						new String[]{"audio.cutscene_4", ""}),
				new JadeEffectInfo("finish", "MUSIC", "", false,
						new String[]{"audio.cutscene_4", ""}),
				new JadeEffectInfo("ok", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("introduce", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("yi", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("guard_appear", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("sure", "MUSIC", "", false,
						new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("know", "MUSIC", "", false,
						new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("zoom_17", "MUSIC", "/audio/effect/zoom_17.mp3", false,
						new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("en", "MUSIC", "", false,
						new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("fly_in", "MUSIC", "", false,
						new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("brush_appear", "MUSIC", "", false,
						new String[]{"audio.cutscene_1,audio.cutscene_2", ""}),
				new JadeEffectInfo("transition_in", "MUSIC", "", false,
						new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("bubble", "MUSIC", "", false,
						new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("brush_disappear", "MUSIC", "", true,
						new String[]{"audio.cutscene_2,scene_2.color_match_green,scene_2.color_match_rainbow,scene_2.color_match_red,scene_2.color_match_yellow,scene_3.color_match_green,scene_3.color_match_rainbow,scene_3.color_match_red,scene_3.color_match_yellow", ""}),
				new JadeEffectInfo("guard_appear_1", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),

				new JadeEffectInfo("question_appear", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("ant_away_1", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("ant_away_2", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", false,
						new String[]{"audio.cutscene_1,audio.cutscene_3", ""}),
				new JadeEffectInfo("ba_action", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("game_finish", "MUSIC", "", false,
						new String[]{"audio.cutscene_4", ""}),
				new JadeEffectInfo("door_open", "MUSIC", "", false,
						new String[]{"audio.cutscene_4", ""}),
				new JadeEffectInfo("brush_idle", "MUSIC", "", true,
						new String[]{"scene_2.brush_idle,scene_3.brush_idle", ""}),
				new JadeEffectInfo("write_finish", "MUSIC", "", true,
						new String[]{"", "写完一笔瞬间播放"}),
				new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", true,
						new String[]{"", "点击刷子"}),
				new JadeEffectInfo("brush_4", "MUSIC", "", true,
						new String[]{"", "刷：循环"}),
				new JadeEffectInfo("rotate_match", "MUSIC", "", true,
						new String[]{"", "旋转指针答对时候放"}),
				new JadeEffectInfo("action_4", "MUSIC", "", false,
						new String[]{"audio.cutscene_1,audio.cutscene_2,audio.cutscene_3", ""}),
				new JadeEffectInfo("action_5", "MUSIC", "", false,
						new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("rotate_1", "SOUND", "rotate_1.wav", true,
						new String[]{"", "旋转指针"}),
				new JadeEffectInfo("rotate_2", "SOUND", "rotate_2.wav", true,
						new String[]{"", "旋转指针"}),
				new JadeEffectInfo("rotate_3", "SOUND", "rotate_3.wav", true,
						new String[]{"", "旋转指针"}),
				new JadeEffectInfo("brush_ant", "MUSIC", "", false,
						new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("a_hint", "MUSIC", "", false,
						new String[]{"audio.cutscene_1,audio.cutscene_2", ""}),
				new JadeEffectInfo("ba_action_1", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("a_hint_1", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("ba_action_2", "MUSIC", "", false,
						new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("sa_path_1_finish", "MUSIC", "", true,
						new String[]{"scene_2.ba_path_1_finish,scene_2.ba_path_2_finish,scene_2.ba_path_3_finish,scene_3.sa_path_1_finish,scene_3.sa_path_2_finish", ""}),
				new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", true,
						new String[]{"", "a_scene4_27_yangyang中，人物名字开始时开始（第1秒），a_scene4_29_z前结束"}),
				new JadeEffectInfo("brush_finish_1", "MUSIC", "", true,
						new String[]{"scene_2.brush_finish,scene_2.brush_in,scene_3.brush_finish,scene_3.brush_in", ""}),
				new JadeEffectInfo("brush_finish_2", "MUSIC", "", true,
						new String[]{"scene_2.brush_finish,scene_3.brush_finish", ""}),
				new JadeEffectInfo("cutscene_1", "MUSIC", "", true,
						new String[]{"", ""}),
				new JadeEffectInfo("cutscene_2", "MUSIC", "", true,
						new String[]{"", ""}),
				new JadeEffectInfo("cutscene_3", "MUSIC", "", true,
						new String[]{"", ""}),
				new JadeEffectInfo("cutscene_4", "MUSIC", "", true,
						new String[]{"", ""}),
				new JadeEffectInfo("water_6", "MUSIC", "", true,
						new String[]{"scene_2.brush_in,scene_3.brush_in", ""}),
				new JadeEffectInfo("spin_2", "MUSIC", "", true,
						new String[]{"scene_2.brush_in,scene_3.brush_in", ""}),


		};
	}
}
