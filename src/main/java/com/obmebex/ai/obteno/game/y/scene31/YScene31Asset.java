/*
 * Asset holder for the scene that only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.y.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene31Asset extends BaseSceneAsset {

	public YScene31Asset (JadeGame<?, ?> game) {
		super(game);
	}

}
