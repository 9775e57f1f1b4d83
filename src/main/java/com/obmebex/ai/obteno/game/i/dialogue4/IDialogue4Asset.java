/*
 * Asset holder adding nothing to the base dialogue asset beyond passing the game.
 */
package com.obmebex.ai.obteno.game.i.dialogue4;

import com.obmebex.ai.obteno.game.i.base.IDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IDialogue4Asset extends IDialogueAsset{

	public IDialogue4Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
