/*
 * Asset holder for this scene that passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene00aAsset extends BaseSceneAsset {
	
	public OScene00aAsset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
