/*
 * Gives scene27aa its asset holder, which only passes the game on to the shared scene asset base.
 */
package com.obmebex.ai.obteno.game.a.scene27aa;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene27aaAsset extends BaseSceneAsset {

	public AScene27aaAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
