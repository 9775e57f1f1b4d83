/*
 * Asset holder for d.scene00a that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene00aAsset extends BaseSceneAsset {

	public DScene00aAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
