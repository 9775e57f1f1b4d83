/*
 * Adds nothing to BaseSceneAsset; its constructor just passes the given game to super.
 */
package com.obmebex.ai.obteno.game.g.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene10Asset extends BaseSceneAsset {

	public GScene10Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
