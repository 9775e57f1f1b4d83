/*
 * Passes the game straight to the shared dialogue asset base and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.y.dialogue2;

import com.obmebex.ai.obteno.game.y.base.YDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YDialogue2Asset extends YDialogueAsset {

	public YDialogue2Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
