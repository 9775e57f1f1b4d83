/*
 * Scene asset holder that adds nothing to BaseSceneAsset; the constructor only passes the game
 * through.
 */
package com.obmebex.ai.obteno.game.u.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene13Asset extends BaseSceneAsset {
	public UScene13Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
