/*
 * Scene 7 asset holder that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene7Asset extends BaseSceneAsset {

	public CScene7Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
