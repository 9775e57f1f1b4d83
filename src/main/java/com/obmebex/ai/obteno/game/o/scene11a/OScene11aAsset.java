/*
 * Asset holder for this scene that adds nothing beyond BaseSceneAsset and is constructed with the
 * game.
 */
package com.obmebex.ai.obteno.game.o.scene11a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene11aAsset extends BaseSceneAsset {

	public OScene11aAsset(JadeGame<?,?> game) {
		super(game);
	}
}
