/*
 * An asset manager for scene 19 that adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.h.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * h场景19资源管理类
 */
public class HScene19Asset extends BaseSceneAsset {
	/**
	 * Hands the owning game straight to the base constructor.
	 */
	public HScene19Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
