/*
 * Builds the sound table for the same scene. The constructor fills the inherited data array with
 * thirty-one entries, each giving a key, a playback kind, a file path and a note. Every entry is
 * MUSIC except run_idle and kite_idle, which are SOUND.
 */
package com.obmebex.ai.obteno.game.k.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		super();

		// Set after super() returns, so it replaces any value the parent left in data. Paths take
		// three forms: absolute /audio/... mp3 paths, as for bgm_v1_229 and the answer cues; a
		// bare file name, used only by kite_idle; and an empty string, used by most entries. The
		// fourth argument is free text and is empty in most rows. The key bubble also names a
		// Spine entry in AssetInfo, which is a separate array.
		data = new JadeEffectInfo[]{
                new JadeEffectInfo("1thank", "MUSIC", "", ""),
                new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("3magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("4ok", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_229", "MUSIC", "/audio/bgm/bgm_v1_229.mp3", "k_scene9_8c_yangyang中，人物名字开始时开始，k_scene9_8e_yangyang前结束"),
                new JadeEffectInfo("5iknow", "MUSIC", "", ""),
                new JadeEffectInfo("6if", "MUSIC", "", ""),
                new JadeEffectInfo("7en", "MUSIC", "", ""),
                new JadeEffectInfo("8yi", "MUSIC", "", ""),
                new JadeEffectInfo("9a", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_wind_7", "MUSIC", "/audio/effect/bg_idle_wind_7.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("kite_back", "MUSIC", "", ""),
                new JadeEffectInfo("kite_move", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("run_out", "MUSIC", "", ""),
                new JadeEffectInfo("run_ready", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
                new JadeEffectInfo("run_idle", "SOUND", "", ""),
                new JadeEffectInfo("kite_idle", "SOUND", "kite_idle.wav", "game风筝idle"),
                new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "给女孩风筝：风筝错误"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "给女孩风筝：点击"),
                new JadeEffectInfo("celebrate_11", "MUSIC", "/audio/effect/celebrate_11.mp3", "放风筝游戏结束瞬间播放"),
		};
	}
}
