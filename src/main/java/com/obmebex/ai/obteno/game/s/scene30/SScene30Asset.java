/*
 * Scene 30 asset holder that only passes the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene30Asset extends BaseSceneAsset {

	public SScene30Asset (JadeGame<?, ?> game) {
		super(game);
	}
}
