/*
 * Asset class for this game; it adds nothing and only passes the game to its base.
 */
package com.obmebex.ai.obteno.game.u.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UFamily2Asset extends BaseFamilyGameAsset {

	public UFamily2Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
