/*
 * Dialogue asset for this lesson that only forwards the game to NDialogueAsset.
 */
package com.obmebex.ai.obteno.game.n.dialogue1;

import com.obmebex.ai.obteno.game.n.base.NDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NDialogue1Asset extends NDialogueAsset {

	public NDialogue1Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
