/*
 * Scene asset holder that adds nothing and passes the game to the shared dialogue asset base.
 */
package com.obmebex.ai.obteno.game.n.dialogue6;

import com.obmebex.ai.obteno.game.n.base.NDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景6
 */
public class NDialogue6Asset extends NDialogueAsset {

	public NDialogue6Asset(JadeGame<?, ?> game) {
		super(game);
	}

	
}
