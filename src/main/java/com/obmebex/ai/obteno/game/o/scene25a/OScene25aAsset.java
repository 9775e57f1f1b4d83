/*
 * Scene 25a's asset class, which adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源加载管理器
 */
public class OScene25aAsset extends BaseSceneAsset {

	public OScene25aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
