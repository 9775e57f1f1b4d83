/*
 * Scene 39's asset holder, which only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene39Asset extends BaseSceneAsset {

	public VScene39Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
