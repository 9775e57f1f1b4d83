/*
 * Passes the game to BaseSceneAsset and adds nothing, serving as this scene's asset type.
 */
package com.obmebex.ai.obteno.game.f.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene33Asset extends BaseSceneAsset {
	
	public FScene33Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
