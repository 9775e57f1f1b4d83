/*
 * Asset type for dialogue6; it only passes the game to FDialogueAsset.
 */
package com.obmebex.ai.obteno.game.f.dialogue6;

import com.obmebex.ai.obteno.game.f.base.FDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FDialogue6Asset extends FDialogueAsset {
	
	public FDialogue6Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
