/*
 * Asset holder for scene f.scene37e that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene37e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene37eAsset extends BaseSceneAsset {

	public FScene37eAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
