/*
 * Binds the dialogue world to this game's types; its preparation only defers to the base class.
 */
package com.obmebex.ai.obteno.game.s.dialogue7;

import com.obmebex.ai.obteno.game.s.base.SDialogueWorld;

public class SDialogue7World extends SDialogueWorld<SDialogue7Game, SDialogue7Asset> {

	public SDialogue7World(SDialogue7Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}

}
