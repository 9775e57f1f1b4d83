/*
 * Lists the scene's sound effects by name, each as a MUSIC entry with a path and a note. Only
 * right_answer_1, celebrate_3, touch_down_5 and touch_down_wood_5 carry a file under
 * /audio/effect; every other entry leaves the path empty. The world plays four of these names
 * through createSoundNamed: touch_down_5, touch_down_wood_5, 2great and right_answer_1.
 */
package com.obmebex.ai.obteno.game.d.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * The notes say when each sound plays: right_answer_1 the moment the brushing is done,
	 * touch_down_wood_5 when the brush is tapped, and touch_down_5 when any other item is tapped.
	 */
	public EffectInfo () {
		// @formatter:off
		data = new JadeEffectInfo[] {
				new JadeEffectInfo ("put_down_photos", 	"MUSIC", 	"", ""),
				new JadeEffectInfo ("dog_action_3", 	"MUSIC", 	"", ""),
				new JadeEffectInfo ("book_page", 		"MUSIC",	"", ""),
				new JadeEffectInfo ("select_in", 		"MUSIC", 	"", ""),
				new JadeEffectInfo ("dog_action_4", 	"MUSIC", 	"", ""),
				new JadeEffectInfo ("paper_star", 		"MUSIC", 	"", ""),
				new JadeEffectInfo ("1_match", 			"MUSIC", 	"", ""),
				new JadeEffectInfo ("2_fail", 			"MUSIC", 	"", ""),
				new JadeEffectInfo ("brush_effect", 	"MUSIC", 	"", ""),
				new JadeEffectInfo ("dog_action_2", 	"MUSIC", 	"", ""),

				new JadeEffectInfo ("right_answer_1", 	"MUSIC", 	"/audio/effect/right_answer_1.mp3", "刷子刷完瞬间播放"),
				new JadeEffectInfo ("celebrate_3", 		"MUSIC", 	"/audio/effect/celebrate_3.mp3", ""),
				new JadeEffectInfo ("touch_down_5", 	"MUSIC", 	"/audio/effect/touch_down_5.mp3", "点击选择（除了刷子）"),

				new JadeEffectInfo ("action_4", 		"MUSIC", 	"", ""),
				new JadeEffectInfo ("action_5", 		"MUSIC", 	"", ""),
				new JadeEffectInfo ("book_animation", 	"MUSIC", 	"", ""),
				new JadeEffectInfo ("dog_action_5", 	"MUSIC", 	"", ""),
				new JadeEffectInfo ("touch_down_wood_5", 		"MUSIC", 	"/audio/effect/touch_down_wood_5.mp3", "点击刷子"),
				new JadeEffectInfo ("1these", 			"MUSIC", 	"", ""),
				new JadeEffectInfo ("2great", 		"MUSIC", 	"", "d_scene6_3_yangyang开始时开始，音效放完自动结束"),
				new JadeEffectInfo ("3good", 			"MUSIC", 	"", ""),
				new JadeEffectInfo ("bubble", 			"MUSIC", 	"", ""),
		};
		// @formatter:on
	}

}
