/*
 * Gives this scene its own asset class by passing the game straight to BaseSceneAsset, adding no
 * members of its own.
 */
package com.obmebex.ai.obteno.game.a.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene25Asset extends BaseSceneAsset {

	public AScene25Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
