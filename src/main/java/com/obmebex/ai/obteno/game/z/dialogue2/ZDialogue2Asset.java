/*
 * Asset holder for dialogue 2; passes the game to ZDialogueAsset, adding nothing.
 */
package com.obmebex.ai.obteno.game.z.dialogue2;

import com.obmebex.ai.obteno.game.z.base.ZDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZDialogue2Asset extends ZDialogueAsset {

	public ZDialogue2Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
