/*
 * Asset holder for scene 38; all of its loading behaviour comes from BaseSceneAsset for the given
 * game.
 */
package com.obmebex.ai.obteno.game.u.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene38Asset extends BaseSceneAsset {

	public UScene38Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
