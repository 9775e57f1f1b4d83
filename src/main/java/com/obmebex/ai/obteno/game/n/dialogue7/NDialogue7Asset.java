/*
 * Scene asset holder that adds nothing and passes the game to the shared dialogue asset base.
 */
package com.obmebex.ai.obteno.game.n.dialogue7;

import com.obmebex.ai.obteno.game.n.base.NDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景7
 */
public class NDialogue7Asset extends NDialogueAsset {

	public NDialogue7Asset(JadeGame<?, ?> game) {
		super(game);
	}

	
}
