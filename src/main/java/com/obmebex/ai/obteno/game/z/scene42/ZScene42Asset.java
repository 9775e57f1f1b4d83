/*
 * Adds no members of its own; its constructor just passes the game to the base scene asset.
 */
package com.obmebex.ai.obteno.game.z.scene42;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene42Asset extends BaseSceneAsset {

	public ZScene42Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
