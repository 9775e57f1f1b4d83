/*
 * Scene 40's asset holder, which only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene40;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene40Asset extends BaseSceneAsset {

	public ZScene40Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
