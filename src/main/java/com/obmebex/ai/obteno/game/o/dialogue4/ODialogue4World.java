/*
 * World for this dialogue that runs the base preparation and then sets raisedPosition.
 */
package com.obmebex.ai.obteno.game.o.dialogue4;

import com.obmebex.ai.obteno.game.o.base.ODialogueWorld;

public class ODialogue4World extends ODialogueWorld<ODialogue4Game, ODialogue4Asset> {

	public ODialogue4World(ODialogue4Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Places raisedPosition 330 units above the content position on the y axis, with x
		// unchanged.
		raisedPosition = getContent().getPosition().add(0f, 330f);
	}
}
