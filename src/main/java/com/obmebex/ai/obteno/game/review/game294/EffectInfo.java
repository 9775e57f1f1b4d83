/*
 * Declares the background music and sound effects for review game 294 as JadeEffectInfo entries.
 * Each entry holds a key, a playback kind, an audio path under /audio and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game294;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only the two conveyor belt loops are SOUND; every other entry is MUSIC. Seven keys
		// (match, window_close, window_open, get, convert_idle_hint, run_idle_hint,
		// run_idle_hint_1) have an empty path and note, and star_2 has a path but no note. The
		// notes say the BGM fades out at game end, the looping effects stop with their animation,
		// the star effects are picked at random, and wrong_answer_8 plays together with
		// button_match_15.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("conveyor_belt_3", "SOUND", "/audio/effect/conveyor_belt_3.wav", "传动带：循环，动画停音效就停"),
				new JadeEffectInfo("conveyor_belt_4", "SOUND", "/audio/effect/conveyor_belt_4.wav", "传动带：循环，动画停音效就停"),
				new JadeEffectInfo("match", "MUSIC", "", ""),
				new JadeEffectInfo("window_close", "MUSIC", "", ""),
				new JadeEffectInfo("window_open", "MUSIC", "", ""),
				new JadeEffectInfo("button_match_13", "MUSIC", "/audio/effect/button_match_13.mp3", "点击左边按钮（按下和松开各放一次）"),
				new JadeEffectInfo("run_5", "MUSIC", "/audio/effect/run_5.mp3", "跑步循环：动作停音效就停"),
				new JadeEffectInfo("button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", "点击右边按钮"),
				new JadeEffectInfo("get", "MUSIC", "", ""),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),
				new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", ""),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机7"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机8"),
				new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机9"),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击错误：和button_match_15同时播放"),
				new JadeEffectInfo("convert_idle_hint", "MUSIC", "", ""),
				new JadeEffectInfo("run_idle_hint", "MUSIC", "", ""),
				new JadeEffectInfo("run_idle_hint_1", "MUSIC", "", "")

		};
	}
}
