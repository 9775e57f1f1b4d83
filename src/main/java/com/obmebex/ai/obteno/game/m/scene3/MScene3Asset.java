/*
 * Asset holder for scene 3 that only forwards the JadeGame to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene3Asset extends BaseSceneAsset {

	public MScene3Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
