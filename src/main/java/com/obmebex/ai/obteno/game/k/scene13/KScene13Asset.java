/*
 * Passes the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.k.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene13Asset  extends BaseSceneAsset {

	public KScene13Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
