/*
 * Asset type for scene37 that passes the game to BaseSceneAsrAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.w.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene37Asset extends BaseSceneAsrAsset {

	public WScene37Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
