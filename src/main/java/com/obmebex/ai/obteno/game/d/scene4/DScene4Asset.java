/*
 * Asset manager for cut scene 4; it only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理
 * 
 */
public class DScene4Asset extends BaseSceneAsset {
    
	public DScene4Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
