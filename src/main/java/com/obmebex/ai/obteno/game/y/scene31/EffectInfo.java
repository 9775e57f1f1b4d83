/*
 * Lists the scene's sound effects by name. Each entry has the type MUSIC, a file path and a
 * Chinese note on where it plays.
 */
package com.obmebex.ai.obteno.game.y.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	{
		// YScene31World requests touch_down_metal, wrong_answer_8 and both bg_idle_people loops by
		// name. Entries with an empty path, such as cup_in or by_match, carry only a name.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("cup_in", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击冰激凌杯子"),
			new JadeEffectInfo("wrong_answer_8","MUSIC", "/audio/effect/wrong_answer_8.mp3", "冰激凌杯子错误返回"),
			new JadeEffectInfo("7_match", "MUSIC", "", ""),
			new JadeEffectInfo("cup_out", "MUSIC", "", ""),
			new JadeEffectInfo("by_match", "MUSIC", "", ""),
			new JadeEffectInfo("sy_match", "MUSIC", "", ""),
			new JadeEffectInfo("bg_idle_people","MUSIC", "/audio/effect/bg_idle_people.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_people_4","MUSIC", "/audio/effect/bg_idle_people_4.mp3", "背景循环"),
			new JadeEffectInfo("run_in", "MUSIC", "", ""),
		};
	}

}
