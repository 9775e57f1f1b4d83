/*
 * Ties the Z family game to the shared family-game asset handling by passing the game straight to
 * BaseFamilyGameAsset.
 */
package com.obmebex.ai.obteno.game.z.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZFamilyAsset extends BaseFamilyGameAsset {

	public ZFamilyAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
