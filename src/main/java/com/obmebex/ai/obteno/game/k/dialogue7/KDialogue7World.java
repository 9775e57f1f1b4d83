/*
 * World for this dialogue game. It is built from its asset holder and adds no behaviour of its
 * own.
 */
package com.obmebex.ai.obteno.game.k.dialogue7;

import com.obmebex.ai.obteno.game.k.base.KDialogueWorld;

public class KDialogue7World extends KDialogueWorld<KDialogue7Game, KDialogue7Asset> {

	public KDialogue7World(KDialogue7Asset asset) {
		super(asset);

	}
}
