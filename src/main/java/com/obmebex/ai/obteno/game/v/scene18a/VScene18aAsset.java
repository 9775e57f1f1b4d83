/*
 * Asset manager for v.scene18a; it adds no behaviour of its own and only hands the game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene18a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * v_scene18a的素材管理器
 */
public class VScene18aAsset extends BaseSceneAsset {
	public VScene18aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
