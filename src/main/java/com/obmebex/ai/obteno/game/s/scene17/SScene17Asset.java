/*
 * Scene17's asset holder; it adds nothing to BaseSceneAsset and only forwards the game.
 */
package com.obmebex.ai.obteno.game.s.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene17Asset extends BaseSceneAsset {

	public SScene17Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
