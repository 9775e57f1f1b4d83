/*
 * Runs the base preparation in onPrepare, then sets finalAudios to the 5, 5a and 6 ids from this
 * package's VoiceInfo, replacing any earlier value.
 */
package com.obmebex.ai.obteno.game.v.dialogue7;

import com.obmebex.ai.obteno.game.v.base.VDialogueWorld;

public class VDialogue7World extends VDialogueWorld<VDialogue7Game, VDialogue7Asset> {
	
	public VDialogue7World(VDialogue7Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		finalAudios = new String[]{
				"v_dialogue7_5_yangyang",
				"v_dialogue7_5a_yangyang",
				"v_dialogue7_6_yangyang"
		};
	}

}
