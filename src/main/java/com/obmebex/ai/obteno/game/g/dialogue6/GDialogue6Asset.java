/*
 * Adds nothing to GDialogueAsset; its constructor only hands the game on to the parent.
 */
package com.obmebex.ai.obteno.game.g.dialogue6;

import com.obmebex.ai.obteno.game.g.base.GDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GDialogue6Asset extends GDialogueAsset {

	public GDialogue6Asset(JadeGame<?, ?> game) {
		super(game);
	}


}
