/*
 * Asset holder for scene 25 that adds nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene25Asset extends BaseSceneAsset {

	public IScene25Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
