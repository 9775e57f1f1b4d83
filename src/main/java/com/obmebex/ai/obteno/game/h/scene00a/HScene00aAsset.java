/*
 * Scene asset holder for h.scene00a, built with its owning game.
 */
package com.obmebex.ai.obteno.game.h.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene00aAsset extends BaseSceneAsset {

	public HScene00aAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
