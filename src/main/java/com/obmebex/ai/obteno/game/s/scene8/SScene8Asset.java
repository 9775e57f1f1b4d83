/*
 * Asset holder for scene8 that adds nothing to BaseSceneAsset and only passes the game on.
 */
package com.obmebex.ai.obteno.game.s.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene8Asset extends BaseSceneAsset {

	public SScene8Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
