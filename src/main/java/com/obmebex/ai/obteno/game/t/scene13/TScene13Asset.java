/*
 * Scene 13 asset holder that passes the game to BaseSceneAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.t.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene13Asset extends BaseSceneAsset {

	public TScene13Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
