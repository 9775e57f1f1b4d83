/*
 * Asset holder for scene 11 that only passes the game through to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene11Asset extends BaseSceneAsset {
	
	public EScene11Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
