/*
 * Lists the sound keys scene 12a plays by name, each with a kind, a path and a note. Four entries
 * carry a file path: the two ambient loops that EScene12aWorld.start loops, card_move_1, and
 * bgm_v1_42, which the first round's start action plays. The other entries have empty paths and
 * notes.
 */
package com.obmebex.ai.obteno.game.e.scene12a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{

	public EffectInfo() {
		// The notes on the two ambient entries mark them as background loops. The bgm note ties
		// its span to voice lines: it begins with e_scene12a_8a_yangyang, which round 1 plays in
		// setupStage, and ends before e_scene12a_9_z.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", 
						"背景循环"),
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", 
						"背景循环"),
			new JadeEffectInfo("stone_appear", "MUSIC", "", 
						""),
			new JadeEffectInfo("stone_finish", "MUSIC", "", 
						""),
			new JadeEffectInfo("transition_in", "MUSIC", "", 
						""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", 
						""),
			new JadeEffectInfo("egg_match", "MUSIC", "", 
						""),
			new JadeEffectInfo("egg_back", "MUSIC", "", 
						""),
			new JadeEffectInfo("egg_throw", "MUSIC", "", 
						""),
			new JadeEffectInfo("elephant_in", "MUSIC", "", 
						""),
			new JadeEffectInfo("elephant_effect_1", "MUSIC", "", 
						""),
			new JadeEffectInfo("elephant_effect", "MUSIC", "", 
						""),
			new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", 
						""),
			new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", 
						""),
			new JadeEffectInfo("1_fail", "MUSIC", "", 
						""),
			new JadeEffectInfo("1_match", "MUSIC", "", 
						""),
			new JadeEffectInfo("stone_disappear", "MUSIC", "", 
						""),
			new JadeEffectInfo("1yeah", "MUSIC", "", 
						""),
			new JadeEffectInfo("2zmove", "MUSIC", "", 
						""),
			new JadeEffectInfo("3a", "MUSIC", "", 
						""),
			new JadeEffectInfo("bgm_v1_42", "MUSIC", "/audio/bgm/bgm_v1_42.mp3",
					"e_scene12a_8a_yangyang开始时开始，e_scene12a_9_z前结束"),
			new JadeEffectInfo("4quick", "MUSIC", "", 
						""),
			new JadeEffectInfo("5yeah", "MUSIC", "", 
						""),
			new JadeEffectInfo("6magiccard_out", "MUSIC", "", 
						""),
			new JadeEffectInfo("7magiccard_back", "MUSIC", "", 
						""),
			new JadeEffectInfo("bubble", "MUSIC", "", 
						""),
			new JadeEffectInfo("water_3", "MUSIC", "", 
						"")
		};
	}
}
