/*
 * Asset holder for r.scene15a; it adds nothing to BaseSceneAsset and only passes the game through.
 */
package com.obmebex.ai.obteno.game.r.scene15a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene15aAsset extends BaseSceneAsset {

	public RScene15aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
