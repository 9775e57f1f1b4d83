/*
 * Asset loader for scene 10 that adds nothing of its own and hands the owning game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载器
 * 
 */
public class JScene10Asset extends BaseSceneAsset {
	
	public JScene10Asset (JadeGame<?, ?> game) {
		super(game);
	}
	
}
