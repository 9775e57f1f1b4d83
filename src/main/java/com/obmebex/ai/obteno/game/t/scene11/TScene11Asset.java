/*
 * Scene 11 asset holder that passes the game to BaseSceneAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.t.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene11Asset extends BaseSceneAsset {

	public TScene11Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
