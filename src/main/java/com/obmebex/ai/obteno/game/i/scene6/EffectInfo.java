/*
 * Builds the sound-effect table for this scene. Constructing EffectInfo fills the inherited data
 * field with one JadeEffectInfo row per effect. Each row holds a key, the kind string MUSIC, a
 * file path that may be empty, and a free-text note that may be empty. Code that reads data sees
 * exactly these rows, in this array order.
 */
package com.obmebex.ai.obteno.game.i.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		// Only four rows carry a path, and each is /audio/effect/ followed by the key and .mp3.
		// The keys that start with a digit, 1makeinsect to 6letsgo, run in numeric order.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
			new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
			new JadeEffectInfo("machine", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("select_in", "MUSIC", "", ""),
			new JadeEffectInfo("door_open", "MUSIC", "", ""),
			new JadeEffectInfo("door_close", "MUSIC", "", ""),
			new JadeEffectInfo("game2_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("button_match_2", "MUSIC", "/audio/effect/button_match_2.mp3", "按按钮"),
			new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "错误的摇一摇"),
			new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择"),
			new JadeEffectInfo("insect_1_fly", "MUSIC", "", ""),
			new JadeEffectInfo("insect_3_fly", "MUSIC", "", ""),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
			new JadeEffectInfo("select_in_1", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
			new JadeEffectInfo("game1_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("game1_finish", "MUSIC", "", ""),
			new JadeEffectInfo("1makeinsect", "MUSIC", "", ""),
			new JadeEffectInfo("2badinsect", "MUSIC", "", ""),
			new JadeEffectInfo("3amazing", "MUSIC", "", ""),
			new JadeEffectInfo("4magiccard_out", "MUSIC", "", ""),
			new JadeEffectInfo("5thankyou", "MUSIC", "", ""),
			new JadeEffectInfo("6letsgo", "MUSIC", "", ""),
		};

	}
}
