/*
 * Builds on BaseSceneAsrAsset and only forwards the game context to it.
 */
package com.obmebex.ai.obteno.game.n.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene00eAsset extends BaseSceneAsrAsset {

	public NScene00eAsset(JadeGame<?, ?> context) {
		super(context);
	}

}
