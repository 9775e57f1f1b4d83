/*
 * Scene asset holder that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene13Asset extends BaseSceneAsset {

	public XScene13Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
