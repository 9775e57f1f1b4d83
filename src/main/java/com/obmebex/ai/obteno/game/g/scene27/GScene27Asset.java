/*
 * Scene 27's asset holder; it adds nothing and only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene27Asset extends BaseSceneAsset {

	public GScene27Asset (JadeGame<?, ?> game) {
		super(game);
	}
	
}
