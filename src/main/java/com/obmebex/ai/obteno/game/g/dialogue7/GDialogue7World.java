/*
 * Adds nothing to GDialogueWorld beyond fixing its game and asset types and forwarding the asset.
 */
package com.obmebex.ai.obteno.game.g.dialogue7;

import com.obmebex.ai.obteno.game.g.base.GDialogueWorld;

public class GDialogue7World extends GDialogueWorld<GDialogue7Game, GDialogue7Asset> {

	public GDialogue7World(GDialogue7Asset asset) {
		super(asset);
	}

}
