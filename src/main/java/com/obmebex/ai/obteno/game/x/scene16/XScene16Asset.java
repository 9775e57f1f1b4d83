/*
 * Adds nothing to BaseSceneAsset; lookups such as getTextureRegion are inherited from it.
 */
package com.obmebex.ai.obteno.game.x.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene16Asset extends BaseSceneAsset {

	public XScene16Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
