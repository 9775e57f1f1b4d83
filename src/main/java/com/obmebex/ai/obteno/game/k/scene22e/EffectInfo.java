/*
 * Registers twelve MUSIC effects for scene 22e. Only bg_idle_bird_1 and card_move_1 give an audio
 * file path; the other ten pass an empty path and an empty note.
 */
package com.obmebex.ai.obteno.game.k.scene22e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// KScene22eWorld.start passes bg_idle_bird_1 to createAudio; its note field marks it as
		// the background loop.
		data = new JadeEffectInfo[] {new JadeEffectInfo("1tasty", "MUSIC", "", ""),
									 new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
				  					 new JadeEffectInfo("3magiccard_back", "MUSIC", "", ""),
				  					 new JadeEffectInfo("4first", "MUSIC", "", ""),
				  					 new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				  					 new JadeEffectInfo("action_4", "MUSIC", "", ""),
				  					 new JadeEffectInfo("action_5", "MUSIC", "", ""),
				  					 new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				  					 new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				  					 new JadeEffectInfo("cup_return", "MUSIC", "", ""),
				  					 new JadeEffectInfo("drink_juice", "MUSIC", "", ""),
				  					 new JadeEffectInfo("put_down_photos", "MUSIC", "", "")				  					 
									 }; 
	}
}
