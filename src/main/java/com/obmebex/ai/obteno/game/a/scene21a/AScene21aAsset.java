/*
 * Asset holder for scene 21a that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.a.scene21a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene21aAsset extends BaseSceneAsset {

	public AScene21aAsset (JadeGame<?, ?> game) {
		super(game);
	}
}
