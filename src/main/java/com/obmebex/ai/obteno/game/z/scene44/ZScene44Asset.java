/*
 * Adds nothing to BaseSceneAsset; the constructor only hands the game to it.
 */
package com.obmebex.ai.obteno.game.z.scene44;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene44Asset extends BaseSceneAsset {

	public ZScene44Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
