/*
 * Asset holder for this lesson; its constructor only passes the game to WDialogueAsset.
 */
package com.obmebex.ai.obteno.game.w.dialogue5;

import com.obmebex.ai.obteno.game.w.base.WDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WDialogue5Asset extends WDialogueAsset {

	public WDialogue5Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
