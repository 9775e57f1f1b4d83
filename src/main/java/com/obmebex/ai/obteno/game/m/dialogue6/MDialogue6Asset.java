/*
 * Asset holder for this lesson that adds nothing to the shared dialogue asset base beyond passing
 * the game through.
 */
package com.obmebex.ai.obteno.game.m.dialogue6;

import com.obmebex.ai.obteno.game.m.base.MDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MDialogue6Asset extends MDialogueAsset {

	public MDialogue6Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
