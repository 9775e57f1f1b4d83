/*
 * Adds no behavior of its own; its constructor hands the asset straight to KDialogueWorld.
 */
package com.obmebex.ai.obteno.game.k.dialogue2;

import com.obmebex.ai.obteno.game.k.base.KDialogueWorld;

public class KDialogue2World extends KDialogueWorld<KDialogue2Game, KDialogue2Asset> {

	public KDialogue2World(KDialogue2Asset asset) {
		super(asset);
	}
}
