/*
 * Dialogue 1 asset class that passes the game straight to QDialogueAsset and adds nothing more.
 */
package com.obmebex.ai.obteno.game.q.dialogue1;

import com.obmebex.ai.obteno.game.q.base.QDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QDialogue1Asset extends QDialogueAsset {

	public QDialogue1Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
