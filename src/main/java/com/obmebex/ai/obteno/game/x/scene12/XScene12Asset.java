/*
 * Scene asset holder that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene12Asset extends BaseSceneAsset {

	public XScene12Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
