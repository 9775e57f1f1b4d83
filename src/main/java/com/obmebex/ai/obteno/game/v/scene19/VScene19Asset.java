/*
 * Asset holder for scene19 that adds nothing to BaseSceneAsset and only passes the game on.
 */
package com.obmebex.ai.obteno.game.v.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene19Asset extends BaseSceneAsset {

	public VScene19Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
