/*
 * Scene asset holder that only forwards the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.h.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene27Asset extends BaseSceneAsset {

	public HScene27Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
