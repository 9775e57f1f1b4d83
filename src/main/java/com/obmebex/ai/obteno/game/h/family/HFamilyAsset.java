/*
 * Asset holder for this game that only forwards the game to its base class.
 */
package com.obmebex.ai.obteno.game.h.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HFamilyAsset extends BaseFamilyGameAsset {

	public HFamilyAsset(JadeGame<?, ?> game) {
		super(game);

	}
}
