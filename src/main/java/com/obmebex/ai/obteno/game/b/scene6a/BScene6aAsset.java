/*
 * Scene asset class that adds nothing and hands the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene6aAsset extends BaseSceneAsset {
	public BScene6aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
