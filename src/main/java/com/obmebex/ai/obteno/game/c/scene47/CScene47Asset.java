/*
 * Scene 47's asset holder; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene47;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene47Asset extends BaseSceneAsset {

	public CScene47Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
