/*
 * Prepares dialogue 3's world as the base does, then sets finalAudios and raisedPosition.
 */
package com.obmebex.ai.obteno.game.z.dialogue3;

import com.obmebex.ai.obteno.game.z.base.ZDialogueWorld;

public class ZDialogue3World extends ZDialogueWorld<ZDialogue3Game, ZDialogue3Asset> {

	public ZDialogue3World(ZDialogue3Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Set after super.onPrepare, so these recap ids from VoiceInfo replace any base value.
		finalAudios = new String[]{"z_dialogue3_5_yangyang", "z_dialogue3_5a_yangyang", "z_dialogue3_6_yangyang"};

		// Offset by 330 on y from the content's position.
		raisedPosition = getContent().getPosition().add(0, 330);
	}
}
