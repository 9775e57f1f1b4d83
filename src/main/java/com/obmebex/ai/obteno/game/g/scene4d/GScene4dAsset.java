/*
 * Asset holder for the g.scene4d scene; it only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene4d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene4dAsset extends BaseSceneAsset {

	public GScene4dAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
