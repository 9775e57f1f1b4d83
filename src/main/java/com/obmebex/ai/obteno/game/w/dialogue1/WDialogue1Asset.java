/*
 * Asset holder for the first dialogue, taking all of its behaviour from the shared dialogue asset
 * base.
 */
package com.obmebex.ai.obteno.game.w.dialogue1;

import com.obmebex.ai.obteno.game.w.base.WDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WDialogue1Asset extends WDialogueAsset {

	public WDialogue1Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
