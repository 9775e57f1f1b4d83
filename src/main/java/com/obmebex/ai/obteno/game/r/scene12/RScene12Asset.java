/*
 * Adds nothing to BaseSceneAsset beyond passing the owning game to its constructor.
 */
package com.obmebex.ai.obteno.game.r.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene12Asset extends BaseSceneAsset {

	public RScene12Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
