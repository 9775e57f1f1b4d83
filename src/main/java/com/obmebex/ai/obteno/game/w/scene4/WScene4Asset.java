/*
 * Scene asset type that adds nothing to BaseSceneAsset beyond passing the game to its constructor.
 */
package com.obmebex.ai.obteno.game.w.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene4Asset extends BaseSceneAsset {

	public WScene4Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
