/*
 * Adds nothing to LDialogueWorld; the constructor only hands the asset to the base.
 */
package com.obmebex.ai.obteno.game.l.dialogue3;

import com.obmebex.ai.obteno.game.l.base.LDialogueWorld;

public class LDialogue3World extends LDialogueWorld<LDialogue3Game, LDialogue3Asset> {

	public LDialogue3World(LDialogue3Asset asset) {
		super(asset);
	}
}
