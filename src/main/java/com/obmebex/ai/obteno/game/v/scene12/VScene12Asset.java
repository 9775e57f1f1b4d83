/*
 * Scene asset holder that only passes the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.v.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene12Asset extends BaseSceneAsset {

	public VScene12Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
