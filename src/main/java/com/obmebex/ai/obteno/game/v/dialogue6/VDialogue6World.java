/*
 * Runs the base preparation in onPrepare, then sets finalAudios to the 5, 5a and 6 ids from
 * VoiceInfo, replacing any earlier value.
 */
package com.obmebex.ai.obteno.game.v.dialogue6;

import com.obmebex.ai.obteno.game.v.base.VDialogueWorld;

public class VDialogue6World extends VDialogueWorld<VDialogue6Game, VDialogue6Asset> {
	
	public VDialogue6World(VDialogue6Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		finalAudios = new String[]{
				"v_dialogue6_5_yangyang",
				"v_dialogue6_5a_yangyang",
				"v_dialogue6_6_yangyang"
		};
	}
}
