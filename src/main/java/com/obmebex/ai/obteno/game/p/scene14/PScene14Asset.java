/*
 * Asset holder for scene 14; it hands the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.p.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene14Asset extends BaseSceneAsset {

	public PScene14Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
