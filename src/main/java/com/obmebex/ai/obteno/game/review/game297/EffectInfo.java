/*
 * Lists the sound effects for game 297: background music that starts with the game and fades at
 * the end, a button click, a paper switch, a timetable appearance cue, and nine sounds for the
 * moment a star appears.
 */
package com.obmebex.ai.obteno.game.review.game297;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends com.obmebex.gdx.jade.JadeEffectInfo {
	public EffectInfo() {
		// Every entry is typed MUSIC, including the short click. The nine star sounds are numbered
		// 1 to 9 in their notes as random choices. The click and paper_out entries give no file
		// path.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_75", "MUSIC", "/audio/bgm/bgm_v1_75.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				// 按钮音效
				new JadeEffectInfo("click", "MUSIC", "", "点击按钮"),

				new JadeEffectInfo("paper_out", "MUSIC", "", "切换纸张"),
				//时间表出现
				new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现"),

				//星星出现瞬间

				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机4"),

				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机6"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机7"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机8"),
				new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机9"),

		};
	}
}
