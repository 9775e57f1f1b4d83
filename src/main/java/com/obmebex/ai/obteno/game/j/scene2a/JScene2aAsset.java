/*
 * Asset holder for scene 2a; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene2a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Asset 管理类
 * 
 */
public class JScene2aAsset extends BaseSceneAsset {

	public JScene2aAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
