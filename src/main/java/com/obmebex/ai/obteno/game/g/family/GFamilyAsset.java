/*
 * Asset holder for this game; it adds nothing to BaseFamilyGameAsset beyond passing the game
 * through.
 */
package com.obmebex.ai.obteno.game.g.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GFamilyAsset extends BaseFamilyGameAsset {

	public GFamilyAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
