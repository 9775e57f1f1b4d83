/*
 * Asset manager for cut scene 37; it only passes the game to BaseSceneAsset and adds no behaviour
 * of its own.
 */
package com.obmebex.ai.obteno.game.d.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 
 * 资源管理(D 牌库 Cut Scene 37)
 */
public class DScene37Asset extends BaseSceneAsset {
    
	public DScene37Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
