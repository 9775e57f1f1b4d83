/*
 * Asset holder for the dialogue7 lesson; it only hands the game to the ODialogueAsset constructor.
 */
package com.obmebex.ai.obteno.game.o.dialogue7;

import com.obmebex.ai.obteno.game.o.base.ODialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ODialogue7Asset extends ODialogueAsset {

	public ODialogue7Asset(JadeGame<?, ?> game) {
		super(game);

	}

}
