/*
 * Asset holder for the family game. It only passes the game to its base class.
 */
package com.obmebex.ai.obteno.game.k.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KFamilyAsset extends BaseFamilyGameAsset {

	public KFamilyAsset(JadeGame<?, ?> game) {
		super(game);

	}
}
