/*
 * Asset class that adds nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene6Asset extends BaseSceneAsset {

	public IScene6Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
