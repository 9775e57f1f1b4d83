/*
 * Builds scene31's sound-effect table in the inherited data field, one JadeEffectInfo per key with
 * its kind, path and a Chinese usage note.
 */
package com.obmebex.ai.obteno.game.z.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Paths follow /audio/effect/ + key + .mp3, so touch_down_metal_4 becomes
		// /audio/effect/touch_down_metal_4.mp3. The notes number wrong_answer_20, 25 and 5 as
		// random choices 1 to 3 for the wrong-gear shake. Entries such as gear_in or door_open
		// carry an empty path and an empty note.
		data = new JadeEffectInfo[] { new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("gear_in", "MUSIC", "", ""),
				new JadeEffectInfo("wood_in", "MUSIC", "", ""),
				new JadeEffectInfo("z_click", "MUSIC", "", ""),
				new JadeEffectInfo("wood_out", "MUSIC", "", ""),
				new JadeEffectInfo("gear_finish", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3", "点击齿轮"),
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "齿轮错误摇一摇：随机1"),
				new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "齿轮错误摇一摇：随机2"),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "齿轮错误摇一摇：随机3"),
				new JadeEffectInfo("game_1_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_2_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_3_match", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击数字0"),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),

		};

	}

}
