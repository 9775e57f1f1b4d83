/*
 * Resource bundle for scene 2; it only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源包
 */
public class DScene2Asset extends BaseSceneAsset {

	public DScene2Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
