/*
 * Lists the scene-32 sound effects as JadeEffectInfo records, each with a key, a type (MUSIC or
 * SOUND), a path and a note. Of the 22 entries, only the four guard_action keys are SOUND.
 * HScene32World plays bg_idle_forest_1 by this key in start().
 */
package com.obmebex.ai.obteno.game.h.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// Only bg_idle_forest_1, card_move_1, magic_tp_5 and magic_appear_12 give a path, each of
		// the form /audio/effect/<key>.mp3, and bg_idle_forest_1 is the only entry that also
		// carries a note.
		data = new JadeEffectInfo[] {				
				new JadeEffectInfo("police_action_1", "MUSIC", "", ""),
				new JadeEffectInfo("police_action_2", "MUSIC", "", ""),	
				new JadeEffectInfo("police_walk_out", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("guard_action_1", "SOUND", "", ""),
				new JadeEffectInfo("guard_action_2", "SOUND", "", ""),
				new JadeEffectInfo("guard_action_3", "SOUND", "", ""),
				new JadeEffectInfo("guard_action_4", "SOUND", "", ""),	
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("police_in", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),	
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("1bgm", "MUSIC", "", ""),
				new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
				new JadeEffectInfo("3magiccard_back", "MUSIC", "", ""),
				new JadeEffectInfo("4end", "MUSIC", "", ""),	
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("horse_walk", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
				new JadeEffectInfo("magic_appear_12", "MUSIC", "/audio/effect/magic_appear_12.mp3", ""),
				new JadeEffectInfo("jump_1", "MUSIC", "", "")
				
		};
	}

}
