/*
 * Adds nothing to GDialogueAsset; its constructor only hands the game on to the parent.
 */
package com.obmebex.ai.obteno.game.g.dialogue7;

import com.obmebex.ai.obteno.game.g.base.GDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GDialogue7Asset extends GDialogueAsset {

	public GDialogue7Asset(JadeGame<?, ?> game) {
		super(game);
	}


}
