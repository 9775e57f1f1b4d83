/*
 * Declares the sound-effect table for scene 19. The constructor fills the inherited data array
 * with keyed MUSIC entries, each with an optional file path and a note.
 */
package com.obmebex.ai.obteno.game.h.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo () {
		// Only five entries name a file: bg_idle_bird_1, touch_down_3, touch_down_metal,
		// card_appear_1 and card_move_1. Each of those paths is the key plus ".mp3" under
		// /audio/effect/. Every other entry has an empty path, so it lists only a key. The fourth
		// argument is free text. For 2goodjob it names the voice clip h_scene19_4_smallh, which
		// ties the start of this sound to that line.
		data = new JadeEffectInfo[] {
				
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"), 				
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("basket_in", "MUSIC", "", ""),
				new JadeEffectInfo("right_1_back", "MUSIC", "", ""),
				new JadeEffectInfo("wrong_1_back", "MUSIC", "", ""),
				new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_3_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_3_start", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_3", "MUSIC", "/audio/effect/touch_down_3.mp3", "点击选择"),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击勺子"),
				
				new JadeEffectInfo("1arrive", "MUSIC", "", ""),
				new JadeEffectInfo("2goodjob", "MUSIC", "", "h_scene19_4_smallh开始时开始，音效放完自动结束"),
				new JadeEffectInfo("3great", "MUSIC", "", ""),
				
				new JadeEffectInfo("4magiccard_out", "MUSIC", "", ""),
				new JadeEffectInfo("5magiccard_back", "MUSIC", "", ""),
				
				new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
				new JadeEffectInfo("carpet_back", "MUSIC", "", ""),

				new JadeEffectInfo("card_appear_1", "MUSIC", "/audio/effect/card_appear_1.mp3", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("basket_disappear", "MUSIC", "", ""),
				
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),

		};
	}
}
