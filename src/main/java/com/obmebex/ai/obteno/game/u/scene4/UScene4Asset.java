/*
 * Asset holder for scene 4; all of its loading behaviour comes from BaseSceneAsset for the given
 * game.
 */
package com.obmebex.ai.obteno.game.u.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene4Asset extends BaseSceneAsset {

	public UScene4Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
