/*
 * Scene 1 asset holder; its loading behaviour comes from BaseSceneAsset, given the owning game.
 */
package com.obmebex.ai.obteno.game.p.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene1Asset extends BaseSceneAsset {

	public PScene1Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
