/*
 * Asset class for scene 18 that adds nothing beyond BaseSceneAsset's behaviour.
 */
package com.obmebex.ai.obteno.game.j.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene18Asset extends BaseSceneAsset {

	/**
	 * Passes the game straight to the parent constructor.
	 */
	public JScene18Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
