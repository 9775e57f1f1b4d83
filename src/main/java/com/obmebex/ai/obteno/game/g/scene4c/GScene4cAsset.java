/*
 * Asset holder for the g.scene4c scene; it only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene4c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene4cAsset extends BaseSceneAsset {

	public GScene4cAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
