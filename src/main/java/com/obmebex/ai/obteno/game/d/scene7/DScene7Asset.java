/*
 * Scene asset holder that only forwards the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.d.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene7Asset extends BaseSceneAsset {

	public DScene7Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
