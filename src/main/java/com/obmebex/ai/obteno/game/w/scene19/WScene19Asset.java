/*
 * Asset holder for this scene whose constructor only hands the game to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.w.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene19Asset extends BaseSceneAsrAsset {

	public WScene19Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
