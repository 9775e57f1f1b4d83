/*
 * Passes the owning game to SDialogueAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.s.dialogue7;

import com.obmebex.ai.obteno.game.s.base.SDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SDialogue7Asset extends SDialogueAsset {

	public SDialogue7Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
