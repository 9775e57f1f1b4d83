/*
 * Scene asset holder for t.scene30 that hands its game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.t.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene30Asset extends BaseSceneAsset {
	public TScene30Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
