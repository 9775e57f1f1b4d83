/*
 * Adds nothing to BaseSceneAsrAsset; the constructor just passes the game upward.
 */
package com.obmebex.ai.obteno.game.n.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * game的资源(assets)
 *
 */
public class NScene18Asset extends BaseSceneAsrAsset {

	public NScene18Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
