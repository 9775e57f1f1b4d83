/*
 * Adds nothing to VDialogueAsset; the constructor just passes the game to the base.
 */
package com.obmebex.ai.obteno.game.v.dialogue7;

import com.obmebex.ai.obteno.game.v.base.VDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VDialogue7Asset extends VDialogueAsset {

	public VDialogue7Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
