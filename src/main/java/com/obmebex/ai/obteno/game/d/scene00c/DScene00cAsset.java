/*
 * Adds nothing to BaseSceneAsset beyond passing the game to its constructor.
 */
package com.obmebex.ai.obteno.game.d.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene00cAsset extends BaseSceneAsset {

	public DScene00cAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
