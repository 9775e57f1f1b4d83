/*
 * Scene asset holder that adds nothing and passes the game to the shared dialogue asset base.
 */
package com.obmebex.ai.obteno.game.n.dialogue5;

import com.obmebex.ai.obteno.game.n.base.NDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景5
 */
public class NDialogue5Asset extends NDialogueAsset {

	public NDialogue5Asset(JadeGame<?, ?> game) {
		super(game);
	}

	
}
