/*
 * Lists the effects this scene can play by name, each with a type, a resource path and a note.
 * Every entry is MUSIC except 1_match, which is SOUND. Only touch_down_8, celebrate_3 and
 * bgm_v1_197 have paths; the others are empty. The world plays some of them by name: touch_down_8
 * when a block is pressed, 1_fail on a wrong drop, and bgm_v1_197 in the match stage's start
 * action.
 */
package com.obmebex.ai.obteno.game.d.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The bgm_v1_197 note ties its start to d_scene7_8_dog and its end to before
		// d_scene7_10_z. The touch_down_8 note reads "tap to select".
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("book_page", "MUSIC", "", ""),
				new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
				new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("word_in", "MUSIC", "", ""),
				new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
				new JadeEffectInfo("paper_effect", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择"),
				new JadeEffectInfo("1_fail", "MUSIC", "", ""),
				new JadeEffectInfo("1_match", "SOUND", "", ""),
				new JadeEffectInfo("a_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
				new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
				new JadeEffectInfo("1sea", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_197", "MUSIC", "/audio/bgm/bgm_v1_197.mp3", "d_scene7_8_dog开始时开始，d_scene7_10_z前结束"),
				new JadeEffectInfo("3great", "MUSIC", "", "")
		};
	}
}
