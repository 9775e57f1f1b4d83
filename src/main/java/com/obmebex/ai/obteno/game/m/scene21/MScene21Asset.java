/*
 * Asset holder for the scene, built from the game and otherwise relying on BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene21Asset extends BaseSceneAsset {

	public MScene21Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
