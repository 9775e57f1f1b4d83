/*
 * Asset holder for dialogue 3; passes the game to ZDialogueAsset, adding nothing.
 */
package com.obmebex.ai.obteno.game.z.dialogue3;

import com.obmebex.ai.obteno.game.z.base.ZDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZDialogue3Asset extends ZDialogueAsset {

	public ZDialogue3Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
