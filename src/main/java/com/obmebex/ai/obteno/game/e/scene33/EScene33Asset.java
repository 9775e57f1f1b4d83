/*
 * Scene asset holder that adds nothing of its own and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene33Asset extends BaseSceneAsset {

	public EScene33Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
