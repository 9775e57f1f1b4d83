/*
 * Scene asset holder for h.scene00c, built with its owning game.
 */
package com.obmebex.ai.obteno.game.h.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene00cAsset extends BaseSceneAsset {

	public HScene00cAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
