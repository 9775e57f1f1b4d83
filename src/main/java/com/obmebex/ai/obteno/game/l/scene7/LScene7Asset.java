/*
 * Hands the game to BaseSceneAsset and adds no scene 7 asset logic of its own.
 */
package com.obmebex.ai.obteno.game.l.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理类
 */
public class LScene7Asset extends BaseSceneAsset {

	public LScene7Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
