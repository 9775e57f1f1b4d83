/*
 * Lists the thirty-two sound effects for game 332 as JadeEffectInfo records, all of kind MUSIC,
 * each with a key, an audio path and a note on when it should be heard. The constructor replaces
 * the inherited data array with this table once the base constructor has run. The notes mark
 * magic_paint_3 and magic_paint_2 as writing loops for W and w that stop when the hand stops.
 */
package com.obmebex.ai.obteno.game.review.game332;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// Where a path is given it is /audio/effect/ followed by the key and .mp3, while
		// bw_trace_start, bw_trace_finish, sw_trace_start, sw_trace_finish, select_in and correct
		// have an empty path. The notes number sounds within random pools. Letter-placed sounds
		// run from touch_down_37 (1) to correct (6), and star-appearance sounds run from effect_1
		// (1) to right_answer_49 (11), with effect_1 and effect_2 also used at the moment a stroke
		// is finished. Card-shake sounds run from wrong_answer_23 (1) to wrong_answer_18 (4).
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("magic_paint_3", "MUSIC", "/audio/effect/magic_paint_3.mp3",
						"写字循环：W：手停音效就停"),
				new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3",
						"写字循环：w：手停音效就停"),
				new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "写字箭头出现"),
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3",
						"写完一笔瞬间播放：随机1，同一个字母用同一个；星星出现：随机1"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3",
						"写完一笔瞬间播放：随机2，同一个字母用同一个；星星出现：随机2"),
				new JadeEffectInfo("bw_trace_start", "MUSIC", "", ""),
				new JadeEffectInfo("bw_trace_finish", "MUSIC", "", ""),
				new JadeEffectInfo("sw_trace_start", "MUSIC", "", ""),
				new JadeEffectInfo("sw_trace_finish", "MUSIC", "", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", "拼字母游戏：一轮游戏进来瞬间"),
				new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击字母卡片"),
				new JadeEffectInfo("touch_down_37", "MUSIC", "/audio/effect/touch_down_37.mp3",
						"字母成功拼上去瞬间：随机1"),
				new JadeEffectInfo("right_answer_51", "MUSIC", "/audio/effect/right_answer_51.mp3",
						"字母成功拼上去瞬间：随机2"),
				new JadeEffectInfo("right_answer_9", "MUSIC", "/audio/effect/right_answer_9.mp3",
						"字母成功拼上去瞬间：随机3"),
				new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3",
						"字母成功拼上去瞬间：随机4"),
				new JadeEffectInfo("right_answer_46", "MUSIC", "/audio/effect/right_answer_46.mp3",
						"字母成功拼上去瞬间：随机5"),
				new JadeEffectInfo("correct", "MUSIC", "", "字母成功拼上去瞬间：随机6"),
				new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", "拼字母游戏：一轮游戏出去瞬间"),
				new JadeEffectInfo("progress_in_2", "MUSIC", "/audio/effect/progress_in_2.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机4"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机5"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3",
						"星星出现瞬间：随机6"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3",
						"星星出现瞬间：随机7"),
				new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3",
						"星星出现瞬间：随机8"),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机10"),
				new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3",
						"星星出现瞬间：随机11"),
				new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3",
						"卡片错误摇一摇：随机1"),
				new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3",
						"卡片错误摇一摇：随机2"),
				new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3",
						"卡片错误摇一摇：随机3"),
				new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3",
						"卡片错误摇一摇：随机4")
		};
	}
}
