/*
 * Adds nothing to BaseSceneAsset beyond passing the game to its constructor.
 */
package com.obmebex.ai.obteno.game.d.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene00bAsset extends BaseSceneAsset {

	public DScene00bAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
