/*
 * Asset holder for scene 39 that adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.p.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene39Asset extends BaseSceneAsset {

	public PScene39Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
