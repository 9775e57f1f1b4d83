/*
 * Asset class for the IFamily2 game; it passes the game unchanged to the family base asset.
 */
package com.obmebex.ai.obteno.game.i.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IFamily2Asset extends BaseFamilyGameAsset {

	public IFamily2Asset (JadeGame<?, ?> game) {
		super(game);
	}
}
