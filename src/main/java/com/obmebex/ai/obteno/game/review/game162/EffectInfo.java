/*
 * Registers the sound effects of review game 162. Every entry has type "MUSIC", a key, a file path
 * and a note on when it plays. Some entries leave the path blank, and some leave the note blank.
 * Entries marked 随机1, 随机2 and so on form pools of alternatives for one event.
 */
package com.obmebex.ai.obteno.game.review.game162;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Three pools appear here. When a stroke is finished, one of two sounds plays:
		// right_answer_32 or star_2. A bubble mistake also picks from two: wrong_answer_5 or
		// wrong_answer_8. Six sounds accompany match, from right_answer_1 through effect_2. The
		// brush_6 note asks for a loop that stops as soon as the hand stops writing. The
		// bgm_v1_280 note says it starts with the game and fades out at the end.
		data = new JadeEffectInfo[]{
			new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM：游戏开始放；游戏结束渐隐消失"),
			new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
			new JadeEffectInfo("basket_in", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_appear", "MUSIC", "", ""),
			new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
			new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
			new JadeEffectInfo("game_in", "MUSIC", "", "")	,
			new JadeEffectInfo("game_out", "MUSIC", "", ""),
			new JadeEffectInfo("line_appear", "MUSIC", "", "虚线出现"),
			new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "箭头出现"),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("transition_out", "MUSIC", "", ""),
			new JadeEffectInfo("yy_in", "MUSIC", "", ""),

			//写字音效
			new JadeEffectInfo("brush_6", "MUSIC", "", "写字：循环，手停就停"),
			new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "写完一笔瞬间播放：随机1"),
			new JadeEffectInfo("star_2", "MUSIC", "", "写完一笔瞬间播放：随机2"),
			new JadeEffectInfo("match", "MUSIC", "", ""),


			//泡泡点击音效
			new JadeEffectInfo("touch_down_24", "MUSIC", "/audio/effect/touch_down_24.mp3", "点击泡泡"),

			//泡泡错误音效
			new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "泡泡错误：随机1"),
			new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "泡泡错误：随机2"),

			//和match同时播放的
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "和match同时播放：随机1"),
			new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "和match同时播放：随机2"),
			new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "和match同时播放：随机3"),
			new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "和match同时播放：随机4"),
			new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "和match同时播放：随机5"),
			new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "和match同时播放：随机6"),


		};
	}

}
