/*
 * Scene asset holder that adds nothing to BaseSceneAsset; the constructor only passes the game
 * through.
 */
package com.obmebex.ai.obteno.game.u.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene12Asset extends BaseSceneAsset {
	public UScene12Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
