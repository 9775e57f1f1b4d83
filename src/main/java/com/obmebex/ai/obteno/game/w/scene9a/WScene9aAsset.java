/*
 * Asset holder for this scene; it adds nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene9a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene9aAsset extends BaseSceneAsset {

	public WScene9aAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
