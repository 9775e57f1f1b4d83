/*
 * Gives the scene a concrete asset type; all loading behaviour comes from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene20a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene20aAsset extends BaseSceneAsset {

	public SScene20aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
