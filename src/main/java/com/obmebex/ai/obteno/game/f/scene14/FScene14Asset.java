/*
 * Scene asset holder that adds nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene14Asset extends BaseSceneAsset {

	public FScene14Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
