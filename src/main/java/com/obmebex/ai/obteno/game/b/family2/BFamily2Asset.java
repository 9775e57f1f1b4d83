/*
 * Game asset type whose constructor only hands the game to BaseFamilyGameAsset.
 */
package com.obmebex.ai.obteno.game.b.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BFamily2Asset extends BaseFamilyGameAsset {

	public BFamily2Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
