/*
 * Lists the sound effects for review game 4 as twelve MUSIC entries, each with a key, a path and a
 * Chinese description of when it plays.
 */
package com.obmebex.ai.obteno.game.review.game4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 复习游戏4 效果信息
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only bgm, touch_down_14 and wrong_answer_1 name an mp3 path; the other nine have empty
		// paths and carry only their description. bgm is the one entry with an empty description.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_4.mp3", ""), // bgm
				new JadeEffectInfo("transition_in", "MUSIC", "", "入场"),
				new JadeEffectInfo("touch_down_14", "MUSIC", "/audio/effect/touch_down_14.mp3", "点击选择"), // 按钮点击音效
				new JadeEffectInfo("select_in", "MUSIC", "", "带着选项的木板从上面下来"),
				new JadeEffectInfo("board_in", "MUSIC", "", "下面带着灯的木板上来"),
				new JadeEffectInfo("right_answer", "MUSIC", "", "点击选择正确的灯"),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "", "点击选择错误的灯"),
				new JadeEffectInfo("flip", "MUSIC", "", "数字牌子翻转"),
				new JadeEffectInfo("board_out", "MUSIC", "", "下面带着灯的木板从下面下去"),
				new JadeEffectInfo("basket_in", "MUSIC", "", "两个篮子从下面上来"),
				new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", "字母拖到错误的位置摇一摇"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "", "正确的字母拖到相应位置自动跳到篮子里"),
		};
	}

}
