/*
 * Holds the scene's assets; it adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.f.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene26Asset extends BaseSceneAsset {

	public FScene26Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
