/*
 * Passes the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.k.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene12Asset extends BaseSceneAsset {

	public KScene12Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
