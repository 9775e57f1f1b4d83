/*
 * Adds nothing to BaseFamilyGameAsset; the constructor only forwards the owning game to it.
 */
package com.obmebex.ai.obteno.game.u.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UFamilyAsset extends BaseFamilyGameAsset {

	public UFamilyAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
