/*
 * Asset holder for the sixth Y scene; it adds nothing to BaseSceneAsset and only passes the owning
 * game to its constructor.
 */
package com.obmebex.ai.obteno.game.y.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene6Asset extends BaseSceneAsset {

	public YScene6Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
