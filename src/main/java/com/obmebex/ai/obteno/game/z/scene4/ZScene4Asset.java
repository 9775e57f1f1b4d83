/*
 * Scene 4's asset holder, which adds nothing to BaseSceneAsset and only hands the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.z.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene4Asset extends BaseSceneAsset {

	public ZScene4Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
