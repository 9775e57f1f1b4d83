/*
 * Adds nothing to BaseFamilyGameAsset; the constructor only forwards the game to the base.
 */
package com.obmebex.ai.obteno.game.m.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MFamily2Asset extends BaseFamilyGameAsset {

	public MFamily2Asset (JadeGame<?, ?> game) {
		super(game);
	}

}
