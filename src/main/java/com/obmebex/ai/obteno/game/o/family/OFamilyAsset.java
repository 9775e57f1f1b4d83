/*
 * Asset holder for the family game; it only hands the game to the BaseFamilyGameAsset constructor.
 */
package com.obmebex.ai.obteno.game.o.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OFamilyAsset extends BaseFamilyGameAsset {

	public OFamilyAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
