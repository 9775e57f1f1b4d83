/*
 * Scene 10 asset holder; its loading behaviour comes from BaseSceneAsset, given the owning game.
 */
package com.obmebex.ai.obteno.game.p.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene10Asset extends BaseSceneAsset {

	public PScene10Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
