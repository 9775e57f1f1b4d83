/*
 * Asset holder for scene 30; it only passes the owning game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene30Asset extends BaseSceneAsset {

	public NScene30Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
