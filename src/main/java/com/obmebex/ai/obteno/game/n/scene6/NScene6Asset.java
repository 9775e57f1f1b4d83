/*
 * Typed asset holder for scene 6 that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene6Asset extends BaseSceneAsset {

	public NScene6Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
