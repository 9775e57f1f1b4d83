/*
 * Gives scene27a its asset holder, which only passes the game on to the shared scene asset base.
 */
package com.obmebex.ai.obteno.game.a.scene27a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene27aAsset extends BaseSceneAsset {

	public AScene27aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
