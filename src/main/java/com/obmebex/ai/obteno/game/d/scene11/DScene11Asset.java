/*
 * Gives scene 11 its own asset manager type; all behavior comes from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理器
 *
 */
public class DScene11Asset extends BaseSceneAsset {

	public DScene11Asset (JadeGame<?, ?> game) {
		super(game);
	}

}
