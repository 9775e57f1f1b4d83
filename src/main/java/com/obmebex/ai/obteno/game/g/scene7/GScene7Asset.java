/*
 * Scene 7's asset holder, which only forwards its game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene7Asset extends BaseSceneAsset {

	public GScene7Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
