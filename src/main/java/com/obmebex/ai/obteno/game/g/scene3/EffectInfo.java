/*
 * Lists scene 3's sound effects by name, all typed MUSIC; a few give an explicit audio path and a
 * free-text note, the rest leave both empty.
 */
package com.obmebex.ai.obteno.game.g.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// GScene3World plays spin_1 when the planets spin in, touch_down_8 on a press and
		// wrong_answer_5 when a target planet's pairing ends wrong, so those keys must stay in
		// step with that code.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
				new JadeEffectInfo("door_appear", "MUSIC", "", ""),
				new JadeEffectInfo("electric", "MUSIC", "", ""),
				new JadeEffectInfo("electric_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("flower", "MUSIC", "", ""),
				new JadeEffectInfo("match", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_17", "MUSIC", "/audio/effect/magic_tp_17.mp3", ""),
				new JadeEffectInfo("run", "MUSIC", "", ""),
				new JadeEffectInfo("spin", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC","", ""),
				new JadeEffectInfo("1_match", "MUSIC","", ""),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "拖到错误的位置摇一摇"),
				new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择"),
				new JadeEffectInfo("spin_1", "MUSIC", "", "星球选项出现"),
				new JadeEffectInfo("spin_5", "MUSIC", "", ""),
				new JadeEffectInfo("1surprise", "MUSIC", "", ""),
				new JadeEffectInfo("2safe", "MUSIC", "", ""),
				new JadeEffectInfo("3but", "MUSIC", "", ""),
				new JadeEffectInfo("4trouble", "MUSIC", "", ""),
				new JadeEffectInfo("5great", "MUSIC", "", ""),
				new JadeEffectInfo("6ask", "MUSIC", "", ""),
				new JadeEffectInfo("7jiushen", "MUSIC", "", ""),
				new JadeEffectInfo("8there", "MUSIC", "", ""),
				new JadeEffectInfo("9next", "MUSIC", "", ""),
		};
	}
}
