/*
 * Resource bundle for scene 1c; it only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene1c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源包
 */
public class DScene1cAsset extends BaseSceneAsset {

	public DScene1cAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
