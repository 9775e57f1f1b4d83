/*
 * Registers the scene's sound effects by filling the inherited data array with JadeEffectInfo
 * entries, each built from a key, the type MUSIC, an audio path and a label. Only six entries
 * carry a path: each sits under /audio/effect/ and is named after its key, such as zoom_14 with
 * /audio/effect/zoom_14.mp3. All other entries leave both path and label empty. No two entries
 * share a key.
 */
package com.obmebex.ai.obteno.game.d.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Subclasses JadeEffectInfo to reach its data field and uses the same type for every table entry;
 * it adds no fields or methods of its own.
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * All work happens in this no-argument constructor, so each new instance rebuilds the same
	 * fixed table, and nothing in it depends on outside state.
	 */
	public EffectInfo() {

		// The entries fall into loose groups: phone, dog, match and game cues, then the entries
		// with files, then action, book and bubble cues. Every entry passes MUSIC as its type, and
		// of the six with a path only zoom_14 has no label.
		data = new JadeEffectInfo[]{

				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("turn", "MUSIC", "", ""),
				new JadeEffectInfo("phone_effect", "MUSIC", "", ""),

				new JadeEffectInfo("phone_in", "MUSIC", "", ""),
				new JadeEffectInfo("dog_dance", "MUSIC", "", ""),
				new JadeEffectInfo("dog_jump", "MUSIC", "", ""),

				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("2_match", "MUSIC", "", ""),
				new JadeEffectInfo("3_match", "MUSIC", "", ""),
				new JadeEffectInfo("4_match", "MUSIC", "", ""),
				new JadeEffectInfo("1_finish", "MUSIC", "", ""),
				new JadeEffectInfo("1_prepare", "MUSIC", "", ""),
				new JadeEffectInfo("game_1_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_1_2_fail", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_2_fail", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
				new JadeEffectInfo("phone_out", "MUSIC", "", ""),


				new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击"),
				new JadeEffectInfo("magic_paint_3", "MUSIC", "/audio/effect/magic_paint_3.mp3", "描写"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔放"),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选游泳装备错误摇一摇"),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景 循环"),

				new JadeEffectInfo("dog_foot", "MUSIC", "", ""),
				new JadeEffectInfo("dance", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),

				new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
				new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
				new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
				new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
				new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
				new JadeEffectInfo("dog_action_6", "MUSIC", "", ""),

				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),

				new JadeEffectInfo("book_animation_1", "MUSIC", "", ""),
				new JadeEffectInfo("book_animation_2", "MUSIC", "", ""),
				new JadeEffectInfo("book_match", "MUSIC", "", ""),
				new JadeEffectInfo("book_open", "MUSIC", "", ""),
				new JadeEffectInfo("book_out", "MUSIC", "", ""),

				new JadeEffectInfo("bubble", "MUSIC", "", ""),


		};
	}

}
