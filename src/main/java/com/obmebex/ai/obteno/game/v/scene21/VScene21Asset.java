/*
 * Scene 21's asset holder, which adds nothing and passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene21Asset extends BaseSceneAsset {

	public VScene21Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
