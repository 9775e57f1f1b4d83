/*
 * Asset holder for scene 19; it passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.e.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * E Scene19
 */
public class EScene19Asset extends BaseSceneAsset {

	public EScene19Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
