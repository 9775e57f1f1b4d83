/*
 * World for this lesson, which uses the shared dialogue world behaviour unchanged and only binds
 * the game and asset types.
 */
package com.obmebex.ai.obteno.game.m.dialogue4;

import com.obmebex.ai.obteno.game.m.base.MDialogueWorld;

public class MDialogue4World extends MDialogueWorld<MDialogue4Game, MDialogue4Asset> {

	public MDialogue4World(MDialogue4Asset asset) {
		super(asset);
	}
	
}
