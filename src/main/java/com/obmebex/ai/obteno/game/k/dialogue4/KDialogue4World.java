/*
 * Overrides onPrepare so that finalAudios ends up holding the 5, 5a and 6 voice keys from this
 * package's VoiceInfo.
 */
package com.obmebex.ai.obteno.game.k.dialogue4;

import com.obmebex.ai.obteno.game.k.base.KDialogueWorld;

public class KDialogue4World extends KDialogueWorld<KDialogue4Game, KDialogue4Asset> {

	public KDialogue4World(KDialogue4Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Because this assignment follows super.onPrepare(), it replaces any value the base step
		// left in finalAudios.
		finalAudios = new String[]{
				"k_dialogue4_5_yangyang",
				"k_dialogue4_5a_yangyang",
				"k_dialogue4_6_yangyang",
		};
	}
}
