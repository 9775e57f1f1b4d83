/*
 * Asset holder for scene 19 that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.y.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene19Asset extends BaseSceneAsset {

	public YScene19Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
