/*
 * Gives this dialogue its own asset class, passing the game straight to the shared dialogue asset
 * base.
 */
package com.obmebex.ai.obteno.game.y.dialogue7;

import com.obmebex.ai.obteno.game.y.base.YDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YDialogue7Asset extends YDialogueAsset {

	public YDialogue7Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
