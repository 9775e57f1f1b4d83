/*
 * Lists the sound effects and the background track scene 9 plays by name. Each is a MUSIC entry
 * with a key, a file path and a note. Only touch_down_paper, wrong_answer_3 and bgm_v1_199 give a
 * path and a note, and the rest leave both empty.
 */
package com.obmebex.ai.obteno.game.d.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// The world passes these keys to createSoundNamed and playMusicNamed, for example
		// touch_down_paper, wrong_answer_3 and bgm_v1_199.
		data = new JadeEffectInfo[] {
			// 翻书声
			new JadeEffectInfo("book_page", "MUSIC", "", ""),

			// 拖动
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			
			new JadeEffectInfo("bd_1_match", "MUSIC", "", ""),
			
			new JadeEffectInfo("box_in", "MUSIC", "", ""),
			
			new JadeEffectInfo("box_out", "MUSIC", "", ""),
			
			new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击选择"),
			
			new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "选择错误摇一摇"),

			new JadeEffectInfo("book_animation", "MUSIC", "", ""),

			new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
			new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
			new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
			new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),

			new JadeEffectInfo("bd_1_click", "MUSIC", "", ""),

			new JadeEffectInfo("paper_1", "MUSIC", "", ""),

			new JadeEffectInfo("action_4", "MUSIC", "", ""),

			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			
			new JadeEffectInfo("1aiya", "MUSIC", "", ""),
			
			new JadeEffectInfo("bgm_v1_199", "MUSIC", "/audio/bgm/bgm_v1_199.mp3", "d_scene9_2a_dog开始时开始，d_scene9_5_z前结束")
		};
	}
}
