/*
 * Asset holder for this scene; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene39Asset extends BaseSceneAsset {

	public CScene39Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
