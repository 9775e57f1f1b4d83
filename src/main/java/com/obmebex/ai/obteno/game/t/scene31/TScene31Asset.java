/*
 * Adds nothing to BaseSceneAsset beyond passing the game to its constructor.
 */
package com.obmebex.ai.obteno.game.t.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene31Asset extends BaseSceneAsset {
	public TScene31Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
