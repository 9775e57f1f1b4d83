/*
 * Adds nothing to BaseSceneAsrAsset; the constructor only passes the game up.
 */
package com.obmebex.ai.obteno.game.d.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene14Asset extends BaseSceneAsrAsset {

	public DScene14Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
