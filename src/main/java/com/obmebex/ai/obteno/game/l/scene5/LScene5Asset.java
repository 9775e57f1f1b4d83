/*
 * Asset holder for l.scene5 that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene5Asset extends BaseSceneAsset {

	public LScene5Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
