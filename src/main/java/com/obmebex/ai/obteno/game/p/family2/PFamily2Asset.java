/*
 * Passes the game to BaseFamilyGameAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.p.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PFamily2Asset extends BaseFamilyGameAsset {

	public PFamily2Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
