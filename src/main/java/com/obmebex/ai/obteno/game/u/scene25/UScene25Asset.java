/*
 * Scene 25 asset class; it only hands the given game to the base asset constructor.
 */
package com.obmebex.ai.obteno.game.u.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene25Asset extends BaseSceneAsset {

	public UScene25Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
