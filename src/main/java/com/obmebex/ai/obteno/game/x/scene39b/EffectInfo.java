/*
 * Lists scene 39b's sound effects for the machine, paper and card actions. Only touch_down_27 and
 * the two wrong_answer rows have file paths. Their descriptions say that machine_effect loops
 * while the scanner is dragged down and stops when the hand stops, that machine_finish plays as
 * the scanner returns upward, and that wrong_answer_22 and 23 are two random choices for a
 * wrong-card shake.
 */
package com.obmebex.ai.obteno.game.x.scene39b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// The table has eleven rows, all of type MUSIC.
		data = new JadeEffectInfo[]{
				// @off
				// name, type, file name, description
				new JadeEffectInfo("machine_in", "MUSIC", "", ""),
				new JadeEffectInfo("paper_in_1", "MUSIC", "", ""),
				new JadeEffectInfo("paper_in_2", "MUSIC", "", ""),
				new JadeEffectInfo("paper_out_1", "MUSIC", "", ""),
				new JadeEffectInfo("paper_match", "MUSIC", "", ""),
				new JadeEffectInfo("paper_shake", "MUSIC", "", ""),
				new JadeEffectInfo("machine_effect", "MUSIC", "", "扫描仪器往下拖：可循环，手停止操作音效就停"),
				new JadeEffectInfo("machine_finish", "MUSIC", "", "扫描仪器：结束自动向上还原"),
				new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击卡片"),
				new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "卡片错误摇一摇：随机1"),
				new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "卡片错误摇一摇：随机2")
				// @on
		};
	}
}
