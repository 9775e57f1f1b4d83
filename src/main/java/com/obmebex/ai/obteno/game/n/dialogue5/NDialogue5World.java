/*
 * World for this scene; onPrepare runs the base preparation first, then overwrites the raised
 * position with the content position offset 330 units on y.
 */
package com.obmebex.ai.obteno.game.n.dialogue5;

import com.obmebex.ai.obteno.game.n.base.NDialogueWorld;

public class NDialogue5World extends NDialogueWorld<NDialogue5Game, NDialogue5Asset> {

	public NDialogue5World(NDialogue5Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
	}

}
