/*
 * Asset type for scene38 that passes the game to BaseSceneAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.w.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene38Asset extends BaseSceneAsset {

	public WScene38Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
