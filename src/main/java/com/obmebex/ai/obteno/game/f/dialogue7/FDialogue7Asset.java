/*
 * Asset type for dialogue7; it only passes the game to FDialogueAsset.
 */
package com.obmebex.ai.obteno.game.f.dialogue7;

import com.obmebex.ai.obteno.game.f.base.FDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FDialogue7Asset extends FDialogueAsset {
	
	public FDialogue7Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
