/*
 * Prepares the world only through XDialogueWorld and, unlike the dialogue3 world, does not assign
 * finalAudios here.
 */
package com.obmebex.ai.obteno.game.x.dialogue4;

import com.obmebex.ai.obteno.game.x.base.XDialogueWorld;

public class XDialogue4World extends XDialogueWorld<XDialogue4Game, XDialogue4Asset> {

	public XDialogue4World(XDialogue4Asset asset) {
		super(asset);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
	}

}
