/*
 * Prepares dialogue 2's world as the base world does, then sets finalAudios.
 */
package com.obmebex.ai.obteno.game.z.dialogue2;

import com.obmebex.ai.obteno.game.z.base.ZDialogueWorld;

public class ZDialogue2World extends ZDialogueWorld<ZDialogue2Game, ZDialogue2Asset> {

	public ZDialogue2World(ZDialogue2Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Set after super.onPrepare, so these ids replace any base value; they match VoiceInfo's
		// recap entries.
		finalAudios = new String[]{"z_dialogue2_5_yangyang", "z_dialogue2_5a_yangyang", "z_dialogue2_6_yangyang"};
	}
}
