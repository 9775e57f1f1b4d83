/*
 * Ties the dialogue world base to the first dialogue's types. Its onPrepare only defers to the
 * base and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.o.dialogue1;

import com.obmebex.ai.obteno.game.o.base.ODialogueWorld;

public class ODialogue1World extends ODialogueWorld<ODialogue1Game, ODialogue1Asset> {

	public ODialogue1World(ODialogue1Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}
}
