/*
 * Asset holder for this dialogue game. It adds nothing beyond passing the game to its base.
 */
package com.obmebex.ai.obteno.game.k.dialogue7;

import com.obmebex.ai.obteno.game.k.base.KDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KDialogue7Asset extends KDialogueAsset {

	public KDialogue7Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
