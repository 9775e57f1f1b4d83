/*
 * Asset loader for scene 11 that adds nothing of its own and hands the owning game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载器
 * 
 */
public class JScene11Asset extends BaseSceneAsset {
	
	public JScene11Asset (JadeGame<?, ?> game) {
		super(game);
	}
	
}
