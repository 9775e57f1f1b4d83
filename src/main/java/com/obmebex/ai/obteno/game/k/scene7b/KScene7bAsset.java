/*
 * Asset holder for scene 7b that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene7b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene7bAsset extends BaseSceneAsset {

	public KScene7bAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
