/*
 * Asset holder for this scene, which only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene13Asset extends BaseSceneAsset {

	public IScene13Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
