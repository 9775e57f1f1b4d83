/*
 * Scene 27 asset holder that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.t.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene27Asset extends BaseSceneAsset {

	public TScene27Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
