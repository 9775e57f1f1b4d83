/*
 * Asset holder for the scene that hands the game straight to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.d.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene6Asset extends BaseSceneAsset {

	public DScene6Asset (JadeGame<?, ?> game) {
		super(game);
	}
}
