/*
 * Scene asset holder that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.a.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene12Asset extends BaseSceneAsset {

	public AScene12Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
