/*
 * Holds the scene's assets and adds no members, only passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene10a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源，用来存放游戏所有的资源
 *
 */
public class WScene10aAsset extends BaseSceneAsset {

	public WScene10aAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
