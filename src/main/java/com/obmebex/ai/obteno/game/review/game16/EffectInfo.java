/*
 * Lists the sound effects of review game16; every entry is typed MUSIC and has a key, a path and a
 * note. Only bgm_33 and wrong_answer_23 carry a path, and the rest leave it empty. The notes say
 * that click_stamp, layout_stamp and layout_false each come in three variants picked at random.
 */
package com.obmebex.ai.obteno.game.review.game16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Per the notes, bgm_33 starts with the game and fades out when it ends, and brush_8 loops
		// while glue is spread and stops when the hand stops. Each numbered triple uses suffixes 1
		// to 3, so code that picks one at random must pick a suffix in that range.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_33", "MUSIC", "/audio/bgm/bgm_33.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("box_appear", "MUSIC", "", ""),
				new JadeEffectInfo("box_shadow", "MUSIC", "", ""),
				new JadeEffectInfo("click_stamp_1", "MUSIC", "", "点击邮票碎片：随机1"),
				new JadeEffectInfo("click_stamp_2", "MUSIC", "", "点击邮票碎片：随机2"),
				new JadeEffectInfo("click_stamp_3", "MUSIC", "", "点击邮票碎片：随机3"),
				new JadeEffectInfo("layout_stamp_1", "MUSIC", "", "邮票正确镶入瞬间：随机1"),
				new JadeEffectInfo("layout_stamp_2", "MUSIC", "", "邮票正确镶入瞬间：随机2"),
				new JadeEffectInfo("layout_stamp_3", "MUSIC", "", "邮票正确镶入瞬间：随机3"),
				new JadeEffectInfo("layout_false_1", "MUSIC", "", "邮票错误摇一摇：随机1"),
				new JadeEffectInfo("layout_false_2", "MUSIC", "", "邮票错误摇一摇：随机2"),
				new JadeEffectInfo("layout_false_3", "MUSIC", "", "邮票错误摇一摇：随机3"),
				new JadeEffectInfo("white_sign", "MUSIC", "", ""),
				new JadeEffectInfo("letter_appear", "MUSIC", "", ""),
				new JadeEffectInfo("black_sign", "MUSIC", "", ""),
				new JadeEffectInfo("big_stamp", "MUSIC", "", ""),
				new JadeEffectInfo("l_appear", "MUSIC", "", ""),
				new JadeEffectInfo("two_stamp", "MUSIC", "", ""),
				new JadeEffectInfo("glue_appear", "MUSIC", "", "胶水出现"),
				new JadeEffectInfo("brush_8", "MUSIC", "", "胶水涂抹，循环，手停就停"),
				new JadeEffectInfo("glue_finish", "MUSIC", "", "胶水涂抹结束瞬间"),
				new JadeEffectInfo("stamp_paste", "MUSIC", "", ""),
				new JadeEffectInfo("stamp_change", "MUSIC", "", ""),
				new JadeEffectInfo("writing_stamp", "MUSIC", "", ""),
				new JadeEffectInfo("click_letter", "MUSIC", "", "点击明信片"),
				new JadeEffectInfo("puton_email", "MUSIC", "", ""),
				new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "明信片错误摇一摇"),
				new JadeEffectInfo("post_card", "MUSIC", "", ""),
				new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
		};
	}

}
