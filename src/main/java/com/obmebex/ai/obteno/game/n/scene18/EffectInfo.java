/*
 * Lists the sound effects for scene 18. The constructor fills the inherited data array with
 * twenty-nine entries, each made of a name, the MUSIC kind, an audio path and a short note.
 * NScene18World plays several of them by name. It starts bg_idle_water_5 through createAudio and
 * plays coin_2, right_answer_10, touch_down_metal_1 and 5putongmozhang through createSoundNamed.
 */
package com.obmebex.ai.obteno.game.n.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Nine entries name a file under /audio/effect, and the rest pass an empty path string.
		// The fourth argument is a note, filled in for only five entries.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_water_5", "MUSIC", "/audio/effect/bg_idle_water_5.wav", "背景循环"),
				new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
				new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
				new JadeEffectInfo("card_move", "MUSIC", "/audio/effect/card_move.mp3", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("crab_action_1", "MUSIC", "", ""),
				new JadeEffectInfo("crab_action_2", "MUSIC", "", ""),
				new JadeEffectInfo("crab_away", "MUSIC", "", ""),
				new JadeEffectInfo("necklace_animation_1", "MUSIC", "", ""),
				new JadeEffectInfo("necklace_animation_2", "MUSIC", "", ""),
				new JadeEffectInfo("necklace_animation_3", "MUSIC", "", ""),
				new JadeEffectInfo("necklace_appear", "MUSIC", "", ""),
				new JadeEffectInfo("necklace_match", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
				new JadeEffectInfo("question_appear", "MUSIC", "", ""),
				new JadeEffectInfo("spin_2", "MUSIC", "", ""),
				new JadeEffectInfo("walk_fairy", "MUSIC", "", ""),
				new JadeEffectInfo("walk_crab", "MUSIC", "", ""),
				new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "点击项链"),
				new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "项链错误摇一摇"),
				new JadeEffectInfo("right_answer_10", "MUSIC", "/audio/effect/right_answer_10.mp3", "项链放对瞬间"),

				new JadeEffectInfo("asr_finish", "MUSIC", "", ""),

				new JadeEffectInfo("1zuohaola", "MUSIC", "", ""),
				new JadeEffectInfo("2omg", "MUSIC", "", ""),
				new JadeEffectInfo("3bucuo", "MUSIC", "", ""),
				new JadeEffectInfo("4gaoding", "MUSIC", "", ""),
				new JadeEffectInfo("5putongmozhang", "MUSIC", "", "asr魔法棒出现瞬间"),
				new JadeEffectInfo("6mofamozhang", "MUSIC", "", ""),
				new JadeEffectInfo("7zhuanchang", "MUSIC", "", ""),
		};
	}
}
