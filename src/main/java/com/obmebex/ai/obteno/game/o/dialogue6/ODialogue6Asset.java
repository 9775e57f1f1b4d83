/*
 * Asset holder for the dialogue6 lesson; it only hands the game to the ODialogueAsset constructor.
 */
package com.obmebex.ai.obteno.game.o.dialogue6;

import com.obmebex.ai.obteno.game.o.base.ODialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ODialogue6Asset extends ODialogueAsset {

	public ODialogue6Asset(JadeGame<?, ?> game) {
		super(game);

	}

}
