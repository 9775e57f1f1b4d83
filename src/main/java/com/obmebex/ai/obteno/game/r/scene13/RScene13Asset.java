/*
 * Scene asset holder; all its behaviour comes from BaseSceneAsset, given the game.
 */
package com.obmebex.ai.obteno.game.r.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene13Asset extends BaseSceneAsset {

	public RScene13Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
