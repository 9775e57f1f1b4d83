/*
 * Passes the game to BaseSceneAsrAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.a.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene15Asset extends BaseSceneAsrAsset {

	public AScene15Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
