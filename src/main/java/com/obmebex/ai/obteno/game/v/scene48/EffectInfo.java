/*
 * Lists the sound effects for scene 48 as MUSIC entries, each with a key, a file path and a note.
 * Only card_move_1 has a path; the other seven paths and all the notes are empty.
 */
package com.obmebex.ai.obteno.game.v.scene48;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("tp_out", "MUSIC", "", ""),
				new JadeEffectInfo("4omg", "MUSIC", "", ""),
				new JadeEffectInfo("5energycardin", "MUSIC", "", ""),
				new JadeEffectInfo("6energycardout", "MUSIC", "", ""),
				new JadeEffectInfo("7leave", "MUSIC", "", ""),
		};
	}

}
