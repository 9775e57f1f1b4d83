/*
 * Adds nothing to BaseSceneAsset; the constructor only hands the game to the base class.
 */
package com.obmebex.ai.obteno.game.o.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景资源管理器
 */
public class OScene24Asset extends BaseSceneAsset {
	public OScene24Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
