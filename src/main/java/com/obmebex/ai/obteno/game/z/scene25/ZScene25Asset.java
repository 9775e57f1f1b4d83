/*
 * Asset holder for scene 25 that only passes its owning game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene25Asset extends BaseSceneAsset {

	public ZScene25Asset (JadeGame<?, ?> parent) {
		super(parent);
	}
}
