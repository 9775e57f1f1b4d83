/*
 * World for this scene whose onPrepare only runs the base preparation and sets no raised position
 * of its own.
 */
package com.obmebex.ai.obteno.game.n.dialogue7;

import com.obmebex.ai.obteno.game.n.base.NDialogueWorld;

public class NDialogue7World extends NDialogueWorld<NDialogue7Game, NDialogue7Asset> {

	public NDialogue7World(NDialogue7Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}

}
