/*
 * Asset holder for this scene that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.y.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene3Asset extends BaseSceneAsset {

	public YScene3Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
