/*
 * Declares every sound effect and music track that scene 36 names, as a JadeEffectInfo array built
 * in the constructor. Each entry is a key, the kind MUSIC, a path and a free-text note, and the
 * path and note may each be empty.
 */
package com.obmebex.ai.obteno.game.p.scene36;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// Many entries, such as handle_revert and walk_in, carry an empty path. Paths sit under
		// /audio/effect, except bgm_v1_321, which is under /audio/bgm. The notes give play timing,
		// for example that tap_progress may loop and stops when the hand lifts. The note on
		// bgm_v1_321 ties the music to VoiceInfo keys: it starts with p_scene36_3_bigp and fades
		// out at p_scene36_12_bigp, so renaming those voice keys leaves the note out of step.
		data = new JadeEffectInfo[] { //
				new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3",
						"背景循环"),
				new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
				new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
				new JadeEffectInfo("handle_revert", "MUSIC", "", ""),
				new JadeEffectInfo("handle_vfx", "MUSIC", "", "电焊火花循环"),
				new JadeEffectInfo("hint", "MUSIC", "", ""),
				new JadeEffectInfo("machine_in", "MUSIC", "", ""),
				new JadeEffectInfo("machine_out", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
				new JadeEffectInfo("rebar_in", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("tap_progress", "MUSIC", "",
						"按压千斤顶起来，可循环，手停音效就停"),
				new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3",
						"点击千斤顶"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3",
						"千斤顶完全起来的瞬间"),
				new JadeEffectInfo("rebar_match", "MUSIC", "",
						"钢筋插进混凝土的瞬间"),
				new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3",
						"点击钢筋"),
				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3",
						"点击电焊；点击面罩"),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3",
						"钢筋错误摇一摇；面罩错误摇一摇"),
				new JadeEffectInfo("right_answer_30", "MUSIC", "/audio/effect/right_answer_30.mp3",
						"电焊完成瞬间"),
				new JadeEffectInfo("hint_1", "MUSIC", "", ""),
				new JadeEffectInfo("mask_in", "MUSIC", "", ""),
				new JadeEffectInfo("mask_out", "MUSIC", "", ""),
				new JadeEffectInfo("mask_effect", "MUSIC", "", "面罩戴上瞬间播放"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", ""),
				new JadeEffectInfo("bgm_v1_321", "MUSIC", "/audio/bgm/bgm_v1_321.mp3",
						"游戏BGM：语音：p_scene36_3_bigp开始播放；p_scene36_12_bigp开始渐隐消失"),
				new JadeEffectInfo("1gaoding", "MUSIC", "", ""),
				new JadeEffectInfo("2xiexiela", "MUSIC", "", ""), //
		};
	}
}
