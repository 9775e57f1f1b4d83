/*
 * Holds the scene 8 resources as a BaseSceneAsset tied to the given game.
 */
package com.obmebex.ai.obteno.game.n.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene8Asset extends BaseSceneAsset {

	public NScene8Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
