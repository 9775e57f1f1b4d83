/*
 * Asset holder for the f.scene20 scene; it adds nothing to BaseSceneAsset and only passes the game
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.f.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene20Asset extends BaseSceneAsset {

	public FScene20Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
