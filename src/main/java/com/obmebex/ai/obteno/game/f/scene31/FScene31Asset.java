/*
 * Hands the game instance to BaseSceneAsset for scene 31's resources and adds nothing else.
 */
package com.obmebex.ai.obteno.game.f.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源配置
 */
public class FScene31Asset extends BaseSceneAsset {

	public FScene31Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
