/*
 * Asset holder for scene 2, built on BaseSceneAsset rather than the Asr variant; its constructor
 * only forwards the game.
 */
package com.obmebex.ai.obteno.game.w.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene2Asset extends BaseSceneAsset {

	public WScene2Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
