/*
 * Scene 6a's asset holder, which only forwards its game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene6a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene6aAsset extends BaseSceneAsset {

	public GScene6aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
