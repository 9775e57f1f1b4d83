/*
 * Asset holder for this scene; all of its behavior comes from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene15Asset extends BaseSceneAsset {

	public KScene15Asset(JadeGame<?,?> game) {
		super(game);
	}

}
