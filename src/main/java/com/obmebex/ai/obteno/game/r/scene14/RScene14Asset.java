/*
 * Asset holder for r.scene14; it adds nothing to BaseSceneAsset and only passes the game through.
 */
package com.obmebex.ai.obteno.game.r.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene14Asset extends BaseSceneAsset {

	public RScene14Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
