/*
 * Adds nothing to BaseSceneAsset; lookups such as getTextureRegion are inherited from it.
 */
package com.obmebex.ai.obteno.game.x.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene17Asset extends BaseSceneAsset {

	public XScene17Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
