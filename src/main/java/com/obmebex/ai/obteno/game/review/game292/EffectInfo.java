/*
 * Registers the game's sound effects as one array of entries, each with an id, the type MUSIC, a
 * file path field and a Chinese note saying when the sound should play; the array is filled once,
 * in the constructor.
 */
package com.obmebex.ai.obteno.game.review.game292;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// By their notes, the first entry is the background music, started when the game starts
		// and faded out at the end; the next twelve form a random pool for the moment a letter
		// star is joined correctly, with the note asking that one sound not play twice in a row;
		// wrong_answer_9 goes with a wrongly joined star flashing; later entries cover the
		// question rising in, the first star tapped, a redraw swipe, the timer appearing and the
		// 4-3-2-1 countdown; the last six form a random pool for a star appearing. The array
		// itself enforces none of this.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_75", "MUSIC", "/audio/bgm/bgm_v1_75.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "连对字母星星瞬间：随机1：不连着播放同一个音效"),
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "连对字母星星瞬间：随机2：不连着播放同一个音效"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "连对字母星星瞬间：随机3：不连着播放同一个音效"),
				new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "连对字母星星瞬间：随机4：不连着播放同一个音效"),
				new JadeEffectInfo("right_answer_46", "MUSIC", "/audio/effect/right_answer_46.mp3", "连对字母星星瞬间：随机5：不连着播放同一个音效"),
				new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "连对字母星星瞬间：随机6：不连着播放同一个音效"),
				new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "连对字母星星瞬间：随机7：不连着播放同一个音效"),
				new JadeEffectInfo("right_answer_39", "MUSIC", "/audio/effect/right_answer_39.mp3", "连对字母星星瞬间：随机8：不连着播放同一个音效"),
				new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "连对字母星星瞬间：随机9：不连着播放同一个音效"),
				new JadeEffectInfo("point_1", "MUSIC", "", "连对字母星星瞬间：随机10：不连着播放同一个音效"),
				new JadeEffectInfo("point_2", "MUSIC", "", "连对字母星星瞬间：随机11：不连着播放同一个音效"),
				new JadeEffectInfo("point_3", "MUSIC", "", "连对字母星星瞬间：随机12：不连着播放同一个音效"),
				new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "连错字母星星闪烁瞬间"),
				new JadeEffectInfo("question_appear", "MUSIC", "", "每一轮题目从下面出现瞬间"),
				new JadeEffectInfo("star", "MUSIC", "", "星星题目展示实物的瞬间播放"),
				new JadeEffectInfo("point_4", "MUSIC", "", "点击第一个星星点的时候播放"),
				new JadeEffectInfo("again", "MUSIC", "", "划一下重新开始：划的时候开始放"),
				new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("countdown", "MUSIC", "/audio/effect/countdown.mp3", "4321倒计时"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机4"),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机5"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机6"),

		};
	}

}
