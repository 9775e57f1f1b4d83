/*
 * Adds nothing to LDialogueWorld; the constructor only hands the asset to the base.
 */
package com.obmebex.ai.obteno.game.l.dialogue2;

import com.obmebex.ai.obteno.game.l.base.LDialogueWorld;

public class LDialogue2World extends LDialogueWorld<LDialogue2Game, LDialogue2Asset> {

	public LDialogue2World(LDialogue2Asset asset) {
		super(asset);
	}
}
