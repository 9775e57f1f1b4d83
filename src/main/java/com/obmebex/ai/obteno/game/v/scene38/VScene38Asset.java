/*
 * Scene 38's asset holder, which only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene38Asset extends BaseSceneAsset {

	public VScene38Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
