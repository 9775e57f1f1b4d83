package com.obmebex.ai.obteno.game.y.dialogue4;

import com.obmebex.ai.obteno.game.y.base.YDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YDialogue4Asset extends YDialogueAsset {

	/**
	 * This adds nothing to YDialogueAsset and passes the game straight to the base.
	 */
	public YDialogue4Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
