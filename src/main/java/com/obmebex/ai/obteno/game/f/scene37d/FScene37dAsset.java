/*
 * Asset holder for scene f.scene37d that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene37d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene37dAsset extends BaseSceneAsset {

	public FScene37dAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
