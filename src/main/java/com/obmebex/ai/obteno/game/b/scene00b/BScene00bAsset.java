/*
 * Scene 00b asset holder that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene00bAsset extends BaseSceneAsset {

	public BScene00bAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
