/*
 * Scene asset holder that only passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.x.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene20Asset extends BaseSceneAsset {

	public XScene20Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
