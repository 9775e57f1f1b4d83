/*
 * Asset holder for scene 18; it passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.e.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * E Scene18
 */
public class EScene18Asset extends BaseSceneAsset {

	public EScene18Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
