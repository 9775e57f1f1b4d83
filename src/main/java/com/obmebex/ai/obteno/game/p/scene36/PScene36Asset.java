/*
 * Asset holder for scene 36 that adds nothing and only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene36Asset extends BaseSceneAsset {

	public PScene36Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
