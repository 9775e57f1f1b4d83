/*
 * Scene 37a asset holder; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene37a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene37aAsset extends BaseSceneAsset {

	public FScene37aAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
