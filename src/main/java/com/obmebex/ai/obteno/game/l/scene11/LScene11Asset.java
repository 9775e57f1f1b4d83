/*
 * Scene 11 asset holder that only passes the game through to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene11Asset extends BaseSceneAsset {

	public LScene11Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
