/*
 * Asset holder for scene 43 that adds no behaviour and only hands the owning JadeGame to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene43;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景Asset
 * 
 */
public class VScene43Asset extends BaseSceneAsset {

	public VScene43Asset(JadeGame<?, ?> p) {
		super(p);
	}

}
