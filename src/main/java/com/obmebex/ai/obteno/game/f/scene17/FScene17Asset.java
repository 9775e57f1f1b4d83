/*
 * Asset holder for the scene; it adds nothing to BaseSceneAsset and only passes the game to the
 * parent constructor.
 */
package com.obmebex.ai.obteno.game.f.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 
 * 游戏资源
 */
public class FScene17Asset extends BaseSceneAsset {
    
	public FScene17Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
