/*
 * Prepares the world only through XDialogueWorld and, unlike the dialogue3 world, does not assign
 * finalAudios here.
 */
package com.obmebex.ai.obteno.game.x.dialogue5;

import com.obmebex.ai.obteno.game.x.base.XDialogueWorld;

public class XDialogue5World extends XDialogueWorld<XDialogue5Game, XDialogue5Asset> {

	public XDialogue5World(XDialogue5Asset asset) {
		super(asset);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
	}

}
