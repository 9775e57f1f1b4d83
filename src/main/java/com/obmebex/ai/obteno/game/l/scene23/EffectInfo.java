/*
 * Lists the eleven sound effects of this scene as MUSIC entries; three give an mp3 path, and
 * bg_idle_bird_1, the one with the extra label, is the sound LScene23World.start plays.
 */
package com.obmebex.ai.obteno.game.l.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Entries with empty paths are still registered under their names.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_in", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_4", "MUSIC", "/audio/effect/magic_tp_4.mp3", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("teleportation_array", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("1back", "MUSIC", "", ""),
				new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
				new JadeEffectInfo("3magiccard_back", "MUSIC", "", "") };
	}

}
