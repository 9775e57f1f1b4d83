/*
 * Scene 12 asset holder that passes the game to BaseSceneAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.t.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene12Asset extends BaseSceneAsset {

	public TScene12Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
