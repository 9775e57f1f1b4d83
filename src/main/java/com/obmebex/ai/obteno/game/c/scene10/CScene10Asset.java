/*
 * Holds the scene 10 asset loader, passing the game to BaseSceneAsrAsset and adding nothing.
 */
package com.obmebex.ai.obteno.game.c.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene10Asset extends BaseSceneAsrAsset {

	public CScene10Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
