/*
 * Typed asset holder for scene 5 that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene5Asset extends BaseSceneAsset {

	public NScene5Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
