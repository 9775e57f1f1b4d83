/*
 * Scene asset holder that only hands the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.u.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene15Asset extends BaseSceneAsset {

	public UScene15Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
