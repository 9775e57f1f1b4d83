/*
 * Adds nothing to BaseSceneAsset; the constructor only passes the game to it.
 */
package com.obmebex.ai.obteno.game.h.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理器
 */
public class HScene32Asset extends BaseSceneAsset {

	/**
	 * 初始化资源管理器
	 */
	public HScene32Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
