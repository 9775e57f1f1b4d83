/*
 * Asset holder for scene 26, built with its owning game, adding nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene26Asset extends BaseSceneAsset {
	
	public MScene26Asset (JadeGame<?, ?> game) {
		super(game);
	}
}
