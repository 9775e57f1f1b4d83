/*
 * Dialogue-four asset type; its constructor only hands the game to the shared base.
 */
package com.obmebex.ai.obteno.game.d.dialogue4;

import com.obmebex.ai.obteno.game.d.base.DDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DDialogue4Asset extends DDialogueAsset {

	public DDialogue4Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
