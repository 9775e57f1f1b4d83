/*
 * Asset holder for this game; it adds nothing and hands the game to BaseFamilyGameAsset.
 */
package com.obmebex.ai.obteno.game.d.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DFamily2Asset extends BaseFamilyGameAsset {

	public DFamily2Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
