/*
 * Registers the scene's sound effects and background music as one array of MUSIC entries, each
 * with a key, a type, an audio path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.u.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏配置
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Entries with an empty path give no file here; the others point under /audio/effect,
		// apart from bgm_v1_380 under /audio/bgm. Notes in the fourth field record playback rules:
		// the two click sounds are random alternatives, run_5 plays once per tap, and the four
		// wrong_answer sounds are random picks played together with put_down_photos_1 on a wrong
		// tap. bg_idle_forest_1 is marked as looping during play, and bgm_v1_380 is marked to
		// start at the grid maze. The digit-prefixed keys are kept exactly as written.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("yy_in", "MUSIC", "", ""),
				new JadeEffectInfo("click_1", "MUSIC", "", "点击走动：随机1"),
				new JadeEffectInfo("click_2", "MUSIC", "", "点击走动：随机2"),
				new JadeEffectInfo("run_5", "MUSIC", "/audio/effect/run_5.mp3", "阳阳走路：点一次放一次"),
				new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", "点击弯腰错误：和点击同时放"),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击弯腰错误：和put_down_photos_1同时放：随机1"),
				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "点击弯腰错误：和put_down_photos_1同时放：随机2"),
				new JadeEffectInfo("wrong_answer_7", "MUSIC", "/audio/effect/wrong_answer_7.mp3", "点击弯腰错误：和put_down_photos_1同时放：随机3"),
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "点击弯腰错误：和put_down_photos_1同时放：随机4"),
				new JadeEffectInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", ""),
				new JadeEffectInfo("finish", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("magic_effect_2", "MUSIC", "/audio/effect/magic_effect_2.mp3", ""),
				new JadeEffectInfo("yy_magic", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "游戏场景：循环"),
				new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
				new JadeEffectInfo("hint", "MUSIC", "", ""),
				new JadeEffectInfo("tp_out", "MUSIC", "", ""),
				new JadeEffectInfo("yy_turn", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("run_out", "MUSIC", "", ""),
				new JadeEffectInfo("door_open_13", "MUSIC", "/audio/effect/door_open_13.mp3", ""),
				new JadeEffectInfo("1jingl", "MUSIC", "", ""),
				new JadeEffectInfo("2xianzai", "MUSIC", "", ""),
				new JadeEffectInfo("3yi", "MUSIC", "", ""),
				new JadeEffectInfo("4xir", "MUSIC", "", ""),
				new JadeEffectInfo("5nal", "MUSIC", "", ""),
				new JadeEffectInfo("6kanjian", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_380", "MUSIC", "/audio/bgm/bgm_v1_380.mp3", "格子迷宫 从u_scene3_10_yangyang这里开始播放"),
				new JadeEffectInfo("8qingwen", "MUSIC", "", ""),
				new JadeEffectInfo("9youkell", "MUSIC", "", ""),
				new JadeEffectInfo("8xinkap", "MUSIC", "", ""),
				new JadeEffectInfo("9kapianshouxiamp3", "MUSIC", "", ""),
		};
	}
}
