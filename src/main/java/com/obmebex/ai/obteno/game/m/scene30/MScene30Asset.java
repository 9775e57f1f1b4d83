/*
 * Gives scene 30 its own asset type by passing the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene30Asset extends BaseSceneAsset {

	public MScene30Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
