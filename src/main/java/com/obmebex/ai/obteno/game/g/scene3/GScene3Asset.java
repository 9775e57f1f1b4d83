/*
 * Scene 3's asset holder; it only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene3Asset extends BaseSceneAsset {

	public GScene3Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
