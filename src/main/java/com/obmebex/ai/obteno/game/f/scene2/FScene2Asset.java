/*
 * Asset holder for the f.scene2 scene; it adds nothing to BaseSceneAsset and only passes the game
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.f.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene2Asset extends BaseSceneAsset {

	public FScene2Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
