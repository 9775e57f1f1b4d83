/*
 * Binds the dialogue7 game to the shared dialogue asset behaviour by passing the game to the
 * superclass.
 */
package com.obmebex.ai.obteno.game.i.dialogue7;

import com.obmebex.ai.obteno.game.i.base.IDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IDialogue7Asset extends IDialogueAsset {

	public IDialogue7Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
