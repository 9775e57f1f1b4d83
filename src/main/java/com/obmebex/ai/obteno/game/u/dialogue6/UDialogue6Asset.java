/*
 * Adds nothing to UDialogueAsset; the constructor only forwards the owning game to it.
 */
package com.obmebex.ai.obteno.game.u.dialogue6;

import com.obmebex.ai.obteno.game.u.base.UDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UDialogue6Asset extends UDialogueAsset {

	public UDialogue6Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
