/*
 * Adds only a raised position, 330 units above the content's position, which is set during
 * preparation.
 */
package com.obmebex.ai.obteno.game.s.dialogue6;

import com.obmebex.ai.obteno.game.s.base.SDialogueWorld;

public class SDialogue6World extends SDialogueWorld<SDialogue6Game, SDialogue6Asset> {

	public SDialogue6World(SDialogue6Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Runs after super.onPrepare() so it reads the content position as base preparation leaves
		// it; a content position of (100, 200) yields a raised position of (100, 530).
		raisedPosition = (getContent().getPosition().add(0.0f, 330.0f));
	}

}
