/*
 * Adds nothing to UDialogueAsset; the constructor only forwards the owning game to it.
 */
package com.obmebex.ai.obteno.game.u.dialogue7;

import com.obmebex.ai.obteno.game.u.base.UDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UDialogue7Asset extends UDialogueAsset {

	public UDialogue7Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
