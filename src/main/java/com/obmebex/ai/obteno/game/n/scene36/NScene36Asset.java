/*
 * Scene asset class that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene36Asset extends BaseSceneAsset {

	public NScene36Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
