/*
 * Scene 41's asset holder, which only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene41;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene41Asset extends BaseSceneAsset {

	public ZScene41Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
