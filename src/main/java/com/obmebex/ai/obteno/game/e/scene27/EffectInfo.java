/*
 * Names the sound effects and music of scene 27 for the inherited data array. Most entries leave
 * path and description empty; card_move_1, touch_down_11, wrong_answer_9 and bgm_v1_51 give a path
 * under /audio.
 */
package com.obmebex.ai.obteno.game.e.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效资源
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// EScene27World plays touch_down_11 on each press and wrong_answer_9 on a wrong choice
		// through createSoundNamed, and bgm_v1_51 through playMusicNamed when the game stage
		// starts; the bgm description ties it to the voice keys e_scene27_2a_elevator and
		// e_scene27_7_elevator.
		data = new JadeEffectInfo[] {

			new JadeEffectInfo("projection_in", "MUSIC", "", ""),

			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

			new JadeEffectInfo("projection_out", "MUSIC", "", ""),

			new JadeEffectInfo("elevator_animation", "MUSIC", "", ""),

			new JadeEffectInfo("walk_out", "MUSIC", "", ""),

			new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),

			new JadeEffectInfo("1_match", "MUSIC", "", ""),

			new JadeEffectInfo("action_4", "MUSIC", "", ""),

			new JadeEffectInfo("action_5", "MUSIC", "", ""),

			new JadeEffectInfo("fairy_appear", "MUSIC", "", ""),

			new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

			new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击选择"),

			new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "选择错误"),

			new JadeEffectInfo("1hello", "MUSIC", "", ""),

			new JadeEffectInfo("2hi", "MUSIC", "", ""),

			new JadeEffectInfo("bgm_v1_51", "MUSIC", "/audio/bgm/bgm_v1_51.mp3", "e_scene27_2a_elevator开始时开始，e_scene27_7_elevator前结束"),

			new JadeEffectInfo("3magiccard_out", "MUSIC", "", ""),

			new JadeEffectInfo("4magiccard_back", "MUSIC", "", ""),

			new JadeEffectInfo("5bye", "MUSIC", "", ""),

			new JadeEffectInfo("bubble", "MUSIC", "", ""),

			new JadeEffectInfo("bubble_1", "MUSIC", "", ""),

		};
	}

}
