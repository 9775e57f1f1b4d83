/*
 * Adds nothing to BaseSceneAsset; its constructor only passes the game to super.
 */
package com.obmebex.ai.obteno.game.k.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene9Asset extends BaseSceneAsset {
	public KScene9Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
