/*
 * Adds nothing to BaseSceneAsset; the constructor only passes the game on to it.
 */
package com.obmebex.ai.obteno.game.g.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GSongAsset extends BaseSceneAsset {

	public GSongAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
