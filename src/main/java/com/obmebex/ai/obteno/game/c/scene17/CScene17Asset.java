/*
 * Holds the scene 17 assets and adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.c.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene17Asset extends BaseSceneAsset {

	public CScene17Asset (JadeGame<?, ?> game) {
		super(game);
	}

}
