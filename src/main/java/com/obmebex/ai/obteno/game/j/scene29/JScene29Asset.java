/*
 * Asset holder for scene 29; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Asset 管理类
 * 
 */
public class JScene29Asset extends BaseSceneAsset {

	public JScene29Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
