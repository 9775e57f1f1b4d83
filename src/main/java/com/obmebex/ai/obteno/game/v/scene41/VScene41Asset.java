/*
 * Asset holder for scene 41 that adds nothing of its own and only hands the owning JadeGame to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene41;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景Asset
 *
 */
public class VScene41Asset extends BaseSceneAsset {

	public VScene41Asset(JadeGame<?, ?> p) {
		super(p);
	}

}
