/*
 * Asset manager for scene 35 that passes the game to BaseSceneAsset and adds no behavior of its
 * own.
 */
package com.obmebex.ai.obteno.game.c.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理器
 */
public class CScene35Asset extends BaseSceneAsset {

	public CScene35Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
