/*
 * Scene 11 asset holder that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene11Asset extends BaseSceneAsset {

	public OScene11Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
