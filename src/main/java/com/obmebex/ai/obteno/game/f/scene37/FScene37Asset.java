/*
 * Scene 37 asset holder that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene37Asset extends BaseSceneAsset {

	public FScene37Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
