/*
 * Asset holder for scene 22; it adds nothing to BaseSceneAsset and only passes the game through.
 */
package com.obmebex.ai.obteno.game.c.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene22Asset extends BaseSceneAsset {

	public CScene22Asset(JadeGame<?,?> game) {
		super(game);
	}
}
