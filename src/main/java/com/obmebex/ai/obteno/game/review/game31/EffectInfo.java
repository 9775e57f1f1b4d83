/*
 * Lists the game31 sound effects by key, each with the MUSIC kind, an audio path and a note on
 * when it plays.
 */
package com.obmebex.ai.obteno.game.review.game31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Of the 11 entries, only bgm, touch_down_14, celebrate_4 and wrong_answer_6 carry a file
		// path; the other seven paths are empty strings.
		data = new JadeEffectInfo[] {
				// 其他
				new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_42.mp3", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", "入场"),

				new JadeEffectInfo("touch_down_14", "MUSIC", "/audio/effect/touch_down_14.mp3", "点击选择"),
				new JadeEffectInfo("swap_places", "MUSIC", "", "交换位置，每次交换都放"),
				new JadeEffectInfo("celebrate_4", "MUSIC", "/audio/effect/celebrate_4.mp3", "全部交换结束之后播放"),
				new JadeEffectInfo("come_up", "MUSIC", "", "头上的数字出现"),
				new JadeEffectInfo("select_in", "MUSIC", "", "枪的选项从下面出现"),
				new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "选中错的摇一摇回去"),
				new JadeEffectInfo("right_answer", "MUSIC", "", "正确的枪到字母手中"),
				new JadeEffectInfo("shield", "MUSIC", "", "形成盾牌"),
				new JadeEffectInfo("come_up_1", "MUSIC", "", "城墙上的字母探出头"),
		};
	}
}
