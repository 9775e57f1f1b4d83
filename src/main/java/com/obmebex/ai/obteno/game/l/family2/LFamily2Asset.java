/*
 * Holds this game's assets by passing the given JadeGame straight to BaseFamilyGameAsset.
 */
package com.obmebex.ai.obteno.game.l.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LFamily2Asset extends BaseFamilyGameAsset {

	public LFamily2Asset (JadeGame<?, ?> game) {
		super(game);
	}

}
