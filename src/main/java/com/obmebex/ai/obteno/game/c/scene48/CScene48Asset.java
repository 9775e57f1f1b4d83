/*
 * Scene 48's asset holder; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene48;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene48Asset extends BaseSceneAsset {

	public CScene48Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
