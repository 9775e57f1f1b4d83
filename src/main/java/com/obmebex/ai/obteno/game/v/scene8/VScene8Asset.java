/*
 * Gives scene 8 its own asset class, which passes the game unchanged to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene8Asset extends BaseSceneAsset {

	public VScene8Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
