/*
 * World for dialogue7, built from its asset holder and passed to the shared dialogue world base.
 */
package com.obmebex.ai.obteno.game.i.dialogue7;

import com.obmebex.ai.obteno.game.i.base.IDialogueWorld;

public class IDialogue7World extends IDialogueWorld<IDialogue7Game, IDialogue7Asset> {

	public IDialogue7World(IDialogue7Asset assets) {
		super(assets);
	}
}
