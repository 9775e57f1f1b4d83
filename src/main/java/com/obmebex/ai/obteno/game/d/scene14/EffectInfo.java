/*
 * Lists the sound effects for scene 14 as JadeEffectInfo entries, each with a name, the type
 * MUSIC, a file path and a note. Every name that DScene14World passes to createSoundNamed or
 * findSoundByName appears here: bg_idle_forest_1, asr_in, asr_end, touch_down_8 and
 * wrong_answer_3.
 */
package com.obmebex.ai.obteno.game.d.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo( ) {
		// Only four entries give a path under /audio/effect/: celebrate_3, bg_idle_forest_1,
		// touch_down_8 and wrong_answer_3. Every other entry has an empty path. The note is free
		// text and is filled in only for bg_idle_forest_1, touch_down_8, wrong_answer_3, asr_in
		// and asr_end. Names that begin with a digit, from 1yeah to 14go, are ordinary keys.
		data = new JadeEffectInfo[] {

				new JadeEffectInfo("action_4", "MUSIC", "", ""),

				new JadeEffectInfo("action_5", "MUSIC", "", ""),

				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),

				new JadeEffectInfo("bubble_2", "MUSIC", "", ""),

				new JadeEffectInfo("bubble_3", "MUSIC", "", ""),

				new JadeEffectInfo("bubble_4", "MUSIC", "", ""),

				new JadeEffectInfo("transition_in", "MUSIC", "", ""),

				new JadeEffectInfo("transition_out", "MUSIC", "", ""),

				new JadeEffectInfo("camera_in", "MUSIC", "", ""),

				new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),

				new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),

				new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),

				new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),

				new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),

				new JadeEffectInfo("fairy_effect", "MUSIC", "", ""),

				new JadeEffectInfo("paper_effect_1", "MUSIC", "", ""),

				new JadeEffectInfo("paper_effect_2", "MUSIC", "", ""),

				new JadeEffectInfo("paper_effect_3", "MUSIC", "", ""),

				new JadeEffectInfo("paper_effect_4", "MUSIC", "", ""),

				new JadeEffectInfo("photo", "MUSIC", "", ""),

				new JadeEffectInfo("photo_in", "MUSIC", "", ""),

				new JadeEffectInfo("photo_match", "MUSIC", "", ""),

				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

				new JadeEffectInfo("smell", "MUSIC", "", ""),

				new JadeEffectInfo("smell_1", "MUSIC", "", ""),

				new JadeEffectInfo("tp_in", "MUSIC", "", ""),

				new JadeEffectInfo("z_action", "MUSIC", "", ""),

				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

				new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3","点击选择"),

				new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3","照片错误摇一摇"),

				new JadeEffectInfo("1yeah", "MUSIC", "", ""),

				new JadeEffectInfo("2tape", "MUSIC", "", ""),

				new JadeEffectInfo("3aiya", "MUSIC", "", ""),

				new JadeEffectInfo("4look", "MUSIC", "", ""),

				new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),

				new JadeEffectInfo("asr_end", "MUSIC", "", "asr横条结束，烟花出来瞬间播放"),

				new JadeEffectInfo("5right", "MUSIC", "", ""),

				new JadeEffectInfo("6yes", "MUSIC", "", ""),

				new JadeEffectInfo("7aiya", "MUSIC", "", ""),

				new JadeEffectInfo("8if", "MUSIC", "", ""),

				new JadeEffectInfo("9move", "MUSIC", "", ""),

				new JadeEffectInfo("10great", "MUSIC", "", ""),

				new JadeEffectInfo("11dark", "MUSIC", "", ""),

				new JadeEffectInfo("12oh", "MUSIC", "", ""),

				new JadeEffectInfo("13can", "MUSIC", "", ""),

				new JadeEffectInfo("14go", "MUSIC", "", ""),

				new JadeEffectInfo("fairy_action", "MUSIC", "", ""),

		};
	}

}
