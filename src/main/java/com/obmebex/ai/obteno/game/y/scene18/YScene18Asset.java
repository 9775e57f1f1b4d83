/*
 * Asset holder for scene 18 that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.y.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene18Asset extends BaseSceneAsset {

	public YScene18Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
