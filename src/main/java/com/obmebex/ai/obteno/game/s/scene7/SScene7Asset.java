/*
 * Asset holder for scene7 that adds nothing to BaseSceneAsset and only passes the game on.
 */
package com.obmebex.ai.obteno.game.s.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene7Asset extends BaseSceneAsset {

	public SScene7Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
