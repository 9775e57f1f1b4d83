/*
 * World for this dialogue that keeps the base dialogue world's preparation unchanged.
 */
package com.obmebex.ai.obteno.game.i.dialogue4;

import com.obmebex.ai.obteno.game.i.base.IDialogueWorld;

public class IDialogue4World extends IDialogueWorld<IDialogue4Game, IDialogue4Asset> {

	public IDialogue4World(IDialogue4Asset assets) {
		super(assets);
	}

}
