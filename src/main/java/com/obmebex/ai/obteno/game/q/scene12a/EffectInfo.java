/*
 * Builds the sound-effect table for this scene. The constructor fills the inherited data array
 * with JadeEffectInfo rows, and each row gives a key, the type MUSIC, an audio path (empty on some
 * rows) and a Chinese note saying when the effect plays.
 */
package com.obmebex.ai.obteno.game.q.scene12a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// By the notes, shot_1 to shot_3 are random picks when an arrow is fired. score_arrow_1
		// and _2 and celebrate_11 and _12 are picks for the score animations. The six rows from
		// effect_2 through vfx_great are picks 1 to 6 played together with catch. bgm_v1_443
		// serves both royal-guard games and bgm_v1_444 both tribe games, each starting after ready
		// go. 1_2_idle loops during the chain-swing game.
		data = new JadeEffectInfo[] {
			// [音效]
			new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
			new JadeEffectInfo("shot_1", "MUSIC", "", "点击射箭瞬间：随机1"),
			new JadeEffectInfo("shot_2", "MUSIC", "", "点击射箭瞬间：随机2"),
			new JadeEffectInfo("shot_3", "MUSIC", "", "点击射箭瞬间：随机3"),
			new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", ""),
			new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", ""),
			new JadeEffectInfo("explorer_end", "MUSIC", "", ""),
			new JadeEffectInfo("shot_success", "MUSIC", "", "箭头射到右边目标瞬间：包括靶子和墙上"),
			new JadeEffectInfo("score_arrow_1", "MUSIC", "", "score的arrow动画：随机1"),
			new JadeEffectInfo("score_arrow_2", "MUSIC", "", "score的arrow动画：随机2"),
			new JadeEffectInfo("rank", "MUSIC", "", ""),
			new JadeEffectInfo("1_2_idle", "MUSIC", "", "荡铁索的游戏：循环"),
			new JadeEffectInfo("click", "MUSIC", "", "点击人物跳"),
			new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "和catch同时播放：随机1"),
			new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "和catch同时播放：随机2"),
			new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "和catch同时播放：随机3"),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "和catch同时播放：随机4"),
			new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "和catch同时播放：随机5"),
			new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "和catch同时播放：随机6"),
			new JadeEffectInfo("jump", "MUSIC", "", "人跳到跳床上瞬间"),
			new JadeEffectInfo("catch", "MUSIC", "", "人成功抓住锁链瞬间"),
			new JadeEffectInfo("fall_to", "MUSIC", "", "人落到地上瞬间"),
			new JadeEffectInfo("celebrate_11", "MUSIC", "/audio/effect/celebrate_11.mp3", "score的chain动画：随机1"),
			new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", "score的chain动画：随机2"),
			new JadeEffectInfo("1hey", "MUSIC", "", ""),

			// [背景音]
			new JadeEffectInfo("bgm_v1_443", "MUSIC", "/audio/bgm/bgm_v1_443.mp3", "皇家卫队射箭游戏，在ready go说完后开始播放。皇家卫队绳索游戏，在ready go说完后开始播放。"),
			new JadeEffectInfo("bgm_v1_444", "MUSIC", "/audio/bgm/bgm_v1_444.mp3", "原始部落射箭游戏，在ready go说完后开始播放。原始部落绳索游戏，在ready go说完后开始播放。"),

			// [中文]
			new JadeEffectInfo("3yingl", "MUSIC", "", ""),
			new JadeEffectInfo("5zhujian", "MUSIC", "", ""),
			new JadeEffectInfo("6dajia", "MUSIC", "", ""),
		};
	}
}
