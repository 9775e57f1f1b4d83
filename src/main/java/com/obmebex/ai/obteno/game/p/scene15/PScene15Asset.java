/*
 * Scene 15's asset class, which adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.p.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene15Asset extends BaseSceneAsset {

	public PScene15Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
