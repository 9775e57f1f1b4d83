/*
 * World for this scene; onPrepare runs the base preparation first, then overwrites the raised
 * position with the content position offset 330 units on y.
 */
package com.obmebex.ai.obteno.game.n.dialogue6;

import com.obmebex.ai.obteno.game.n.base.NDialogueWorld;

public class NDialogue6World extends NDialogueWorld<NDialogue6Game, NDialogue6Asset> {

	public NDialogue6World(NDialogue6Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
	}

}
