/*
 * Asset pool for scene five, adding nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.o.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源池.
 */
public class OScene5Asset extends BaseSceneAsset {

	public OScene5Asset ( JadeGame<?, ?> game ) {
		super( game );
	}

}
