/*
 * Scene 28 asset class that adds nothing to BaseSceneAsset; its constructor only forwards the
 * game.
 */
package com.obmebex.ai.obteno.game.k.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene28Asset extends BaseSceneAsset {

	public KScene28Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
