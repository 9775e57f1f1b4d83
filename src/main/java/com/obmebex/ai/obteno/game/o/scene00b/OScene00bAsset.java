/*
 * Asset holder for scene 00b that passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene00bAsset extends BaseSceneAsset {
	
	public OScene00bAsset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
