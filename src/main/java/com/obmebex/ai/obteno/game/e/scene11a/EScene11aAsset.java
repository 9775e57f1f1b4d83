/*
 * Asset holder for scene 11a that only passes the game through to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene11aAsset extends BaseSceneAsset {

	public EScene11aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
