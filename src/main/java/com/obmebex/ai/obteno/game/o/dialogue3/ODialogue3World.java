/*
 * World for this dialogue that runs the base preparation and then sets raisedPosition.
 */
package com.obmebex.ai.obteno.game.o.dialogue3;

import com.obmebex.ai.obteno.game.o.base.ODialogueWorld;

public class ODialogue3World extends ODialogueWorld<ODialogue3Game, ODialogue3Asset> {

	public ODialogue3World(ODialogue3Asset asset) {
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
