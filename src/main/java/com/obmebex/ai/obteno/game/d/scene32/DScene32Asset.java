/*
 * Asset holder for scene 32, adding nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.d.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene32Asset extends BaseSceneAsset {

	public DScene32Asset(JadeGame<?, ?> game ) {
		super( game );
	}

}
