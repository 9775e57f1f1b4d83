/*
 * Adds nothing to BaseSceneAsset; its constructor only passes the game to the superclass.
 */
package com.obmebex.ai.obteno.game.e.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene14Asset extends BaseSceneAsset {

	public EScene14Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
