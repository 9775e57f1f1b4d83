/*
 * Asset holder for scene 22h that adds nothing to BaseSceneAsset and only forwards the game.
 */
package com.obmebex.ai.obteno.game.k.scene22h;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景资源数据
 *
 */
public class KScene22hAsset extends BaseSceneAsset {

	public KScene22hAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
