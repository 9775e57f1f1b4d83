/*
 * Asset holder for this dialogue that only passes the game to YDialogueAsset.
 */
package com.obmebex.ai.obteno.game.y.dialogue1;

import com.obmebex.ai.obteno.game.y.base.YDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YDialogue1Asset extends YDialogueAsset {

	public YDialogue1Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
