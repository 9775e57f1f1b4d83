/*
 * Adds nothing to BaseSceneAsset beyond passing the game to its constructor.
 */
package com.obmebex.ai.obteno.game.d.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene00dAsset extends BaseSceneAsset {

	public DScene00dAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
