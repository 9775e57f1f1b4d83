/*
 * Holds the asset loader for scene 1, handing the game to BaseSceneAsset and adding nothing.
 */
package com.obmebex.ai.obteno.game.c.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene1Asset extends BaseSceneAsset {

	public CScene1Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
