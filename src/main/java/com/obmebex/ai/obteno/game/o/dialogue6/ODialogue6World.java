/*
 * Dialogue6 world that keeps the base dialogue preparation and only adjusts where the raised
 * content position sits.
 */
package com.obmebex.ai.obteno.game.o.dialogue6;

import com.obmebex.ai.obteno.game.o.base.ODialogueWorld;

public class ODialogue6World extends ODialogueWorld<ODialogue6Game, ODialogue6Asset> {

	public ODialogue6World(ODialogue6Asset assets) {
		super(assets);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Runs after super.onPrepare(), so the base setup is done before the content position is
		// read; raisedPosition becomes that position shifted by 330 on y.
		raisedPosition = getContent().getPosition().add(0, 330);
	}

}
