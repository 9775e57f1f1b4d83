/*
 * Asset holder for the scene that adds nothing to BaseSceneAsset beyond passing the game through.
 */
package com.obmebex.ai.obteno.game.p.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene20Asset extends BaseSceneAsset {

	public PScene20Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
