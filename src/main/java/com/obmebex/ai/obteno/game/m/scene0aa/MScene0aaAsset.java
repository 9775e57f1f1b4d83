/*
 * Asset holder for the m.scene0aa scene that adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene0aa;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene0aaAsset extends BaseSceneAsset {

	public MScene0aaAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
