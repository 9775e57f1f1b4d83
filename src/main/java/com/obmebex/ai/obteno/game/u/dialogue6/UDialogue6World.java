/*
 * Runs the base dialogue world unchanged; onPrepare only delegates and, unlike dialogue7, assigns
 * no finalAudios.
 */
package com.obmebex.ai.obteno.game.u.dialogue6;

import com.obmebex.ai.obteno.game.u.base.UDialogueWorld;

public class UDialogue6World extends UDialogueWorld<UDialogue6Game, UDialogue6Asset> {

	public UDialogue6World(UDialogue6Asset asset) {
		super(asset);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
	}
}
