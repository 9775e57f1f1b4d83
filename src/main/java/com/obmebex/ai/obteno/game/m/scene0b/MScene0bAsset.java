/*
 * Preloads the scene's resources through BaseSceneAsset, adding nothing beyond forwarding the game
 * to it.
 */
package com.obmebex.ai.obteno.game.m.scene0b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 预加载资源
 */

public class MScene0bAsset extends BaseSceneAsset {

	public MScene0bAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
