/*
 * Defines game272's sound-effect table. The constructor fills the inherited data array with
 * JadeEffectInfo records, each holding a key, a type, an audio path and a descriptive note.
 */
package com.obmebex.ai.obteno.game.review.game272;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Every record uses the MUSIC type, the short click and answer effects included. Eleven
		// keys pass an empty path, so nothing here names a file for them: 1_match to 4_match,
		// fall_to, in, out, shake, box_in and the two hint entries. The notes group
		// right_answer_1, right_answer_18, effect_1, effect_2, effect_6, vfx_great and vfx_perfect
		// as a random pool of seven, and the two wrong_answer entries as a pool of two.
		data = new JadeEffectInfo[] {

				// ======================== 游戏音乐
				new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "游戏BGM；游戏开始放，游戏结束渐隐消失"),

				// 正式音效【点击皮革】
				new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击皮革；点击卡扣"),

				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击胶水"),

				new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击喷雾"),

				// 正式音效【错误返回-随机】
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错误返回：随机1"),

				// 正式音效【错误返回-随机】
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "错误返回：随机2"),

				new JadeEffectInfo("1_match", "MUSIC", "", ""),

				new JadeEffectInfo("2_match", "MUSIC", "", ""),

				new JadeEffectInfo("3_match", "MUSIC", "", ""),

				new JadeEffectInfo("4_match", "MUSIC", "", ""),

				new JadeEffectInfo("fall_to", "MUSIC", "", "错误返回工具箱瞬间"),

				new JadeEffectInfo("in", "MUSIC", "", ""),

				new JadeEffectInfo("out", "MUSIC", "", ""),

				new JadeEffectInfo("right_answer_50", "MUSIC", "/audio/effect/right_answer_50.mp3", ""),

				new JadeEffectInfo("shake", "MUSIC", "", ""),

				// 语音瞬间【一个操作完成瞬间播放-随机】
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "一个操作完成瞬间播放：随机1"),

				// 语音瞬间【一个操作完成瞬间播放-随机】
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "一个操作完成瞬间播放：随机2"),

				// 语音瞬间【一个操作完成瞬间播放-随机】
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "一个操作完成瞬间播放：随机3"),

				// 语音瞬间【一个操作完成瞬间播放-随机】
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "一个操作完成瞬间播放：随机4"),

				// 语音瞬间【一个操作完成瞬间播放-随机】
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "一个操作完成瞬间播放：随机5"),

				// 语音瞬间【一个操作完成瞬间播放-随机】
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "一个操作完成瞬间播放：随机6"),

				// 语音瞬间【一个操作完成瞬间播放-随机】
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "一个操作完成瞬间播放：随机7"),

				// 正式音效【选中音效】
				new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),

				new JadeEffectInfo("box_in", "MUSIC", "", ""),

				// 正式音效【第一次出现提示】
				new JadeEffectInfo("match_1_hint", "MUSIC", "", ""),

				// 正式音效【第二次出现提示】
				new JadeEffectInfo("match_2_hint", "MUSIC", "", ""),

				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""), };
	}

}
