/*
 * Catalogs the sound effects and background tracks for the u.scene25 package as JadeEffectInfo
 * entries. Each entry holds a key, a playback kind, an audio path and a free-text note. The
 * constructor fills the inherited data array once, and nothing else happens here. Most entries
 * have an empty path. The rest use an absolute /audio/effect/ or /audio/bgm/ location, except
 * mouse_idle, which gives a bare file name with no leading slash.
 */
package com.obmebex.ai.obteno.game.u.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Like AssetInfo, it subclasses the entry type it stores, so the catalog object and each element
 * share one type.
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Setting data after the superclass constructor overrides any value it set. Only hit,
		// vfx_hit and mouse_idle use SOUND; every other entry is MUSIC. The notes are Chinese
		// usage descriptions stored as given. The two bgm notes name the voice keys
		// u_scene25_8_yangyang and u_scene25_29_yangyang in VoiceInfo, the prompts "Let's get the
		// parts." and "Tap to hit the running mouse!". In the second group, the numeric key
		// prefixes run from 4 to 15 but skip 8 and 10, which is where bgm_v1_395 and bgm_v1_396
		// sit. The keys vfx_hit, bubble_1 and bubble_2 also occur in AssetInfo.
		data = new JadeEffectInfo[]{
				//所有的音效
				new JadeEffectInfo("component_in", "MUSIC", "", ""),
				new JadeEffectInfo("component_move", "MUSIC", "", ""),
				new JadeEffectInfo("component_out", "MUSIC", "", ""),
				new JadeEffectInfo("mouse_in", "MUSIC", "", ""),
				new JadeEffectInfo("select_1_get", "MUSIC", "", "组装机器鼠游戏：点击零件"),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "组装机器鼠游戏：零件错误摇一摇；换电池游戏：螺丝刀错误摇一摇；电池错误摇一摇"),
				new JadeEffectInfo("select_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("select_2_match", "MUSIC", "", ""),
				new JadeEffectInfo("select_3_match", "MUSIC", "", ""),
				new JadeEffectInfo("select_4_match", "MUSIC", "", ""),
				new JadeEffectInfo("select_5_match", "MUSIC", "", ""),
				new JadeEffectInfo("mouse_move", "MUSIC", "", ""),
				new JadeEffectInfo("mouse_open", "MUSIC", "", ""),
				new JadeEffectInfo("click_line", "MUSIC", "", "插电线游戏：点击电线"),
				new JadeEffectInfo("line_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("mouse_close", "MUSIC", "", ""),
				new JadeEffectInfo("camera_in", "MUSIC", "/audio/effect/camera_in.mp3", ""),
				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "换电池游戏：点击螺丝刀"),
				new JadeEffectInfo("step_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("step_2_match", "MUSIC", "", ""),
				new JadeEffectInfo("step_3_match", "MUSIC", "", ""),
				new JadeEffectInfo("mouse_run", "MUSIC", "", ""),
				new JadeEffectInfo("mouse_start", "MUSIC", "", ""),
				new JadeEffectInfo("mouse_turn", "MUSIC", "", ""),
				new JadeEffectInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", ""),
				new JadeEffectInfo("hit", "SOUND", "", "砸机器鼠游戏：点击砸"),
				new JadeEffectInfo("vfx_hit", "SOUND", "", ""),
				new JadeEffectInfo("mouse_idle", "SOUND", "mouse_idle.wav", "砸机器鼠游戏：机器鼠跑动：循环，跑动停音效就停"),
				new JadeEffectInfo("mouse_run_1", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
				new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
				new JadeEffectInfo("cat_jump", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
				new JadeEffectInfo("animation_finish", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),

				//场景音效
				new JadeEffectInfo("4nih", "MUSIC", "", ""),
				new JadeEffectInfo("5shangx", "MUSIC", "", ""),
				new JadeEffectInfo("6omo", "MUSIC", "", ""),
				new JadeEffectInfo("7bukaix", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_395", "MUSIC", "/audio/bgm/bgm_v1_395.mp3", "做老鼠游戏从u_scene25_8_yangyang这里开始播放"),
				new JadeEffectInfo("9gaod", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_396", "MUSIC", "/audio/bgm/bgm_v1_396.mp3", "抓老鼠游戏从u_scene25_29_yangyang这里开始播放"),
				new JadeEffectInfo("11kaix", "MUSIC", "", ""),
				new JadeEffectInfo("12bux", "MUSIC", "", ""),
				new JadeEffectInfo("13dongl", "MUSIC", "", ""),
				new JadeEffectInfo("14key", "MUSIC", "", ""),
				new JadeEffectInfo("15maxit", "MUSIC", "", ""),

		};
	}
}
