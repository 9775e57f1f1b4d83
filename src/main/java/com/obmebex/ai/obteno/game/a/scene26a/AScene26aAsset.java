/*
 * Asset holder for this scene; it passes the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.a.scene26a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源配置
 */
public class AScene26aAsset extends BaseSceneAsset {

	public AScene26aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
