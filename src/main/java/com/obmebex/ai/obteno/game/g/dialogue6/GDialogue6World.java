/*
 * Adds nothing to GDialogueWorld beyond fixing its game and asset types and forwarding the asset.
 */
package com.obmebex.ai.obteno.game.g.dialogue6;

import com.obmebex.ai.obteno.game.g.base.GDialogueWorld;

public class GDialogue6World extends GDialogueWorld<GDialogue6Game, GDialogue6Asset> {

	public GDialogue6World(GDialogue6Asset asset) {
		super(asset);
	}

}
