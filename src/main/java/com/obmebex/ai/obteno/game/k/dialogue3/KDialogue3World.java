/*
 * Declares no behavior of its own; its constructor passes the asset straight to KDialogueWorld.
 */
package com.obmebex.ai.obteno.game.k.dialogue3;

import com.obmebex.ai.obteno.game.k.base.KDialogueWorld;

public class KDialogue3World extends KDialogueWorld<KDialogue3Game, KDialogue3Asset> {

	public KDialogue3World(KDialogue3Asset asset) {
		super(asset);
	}
}
