/*
 * Scene 12 asset holder that only passes the game through to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene12Asset extends BaseSceneAsset {

	public LScene12Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
