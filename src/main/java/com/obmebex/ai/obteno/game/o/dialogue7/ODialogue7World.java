/*
 * Dialogue7 world that keeps the dialogue base behavior unchanged.
 */
package com.obmebex.ai.obteno.game.o.dialogue7;

import com.obmebex.ai.obteno.game.o.base.ODialogueWorld;

public class ODialogue7World extends ODialogueWorld<ODialogue7Game, ODialogue7Asset> {

	public ODialogue7World(ODialogue7Asset assets) {
		super(assets);
	}

	/**
	 * Only delegates to the base; unlike dialogue6, it sets no raisedPosition offset.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();
	}

}
