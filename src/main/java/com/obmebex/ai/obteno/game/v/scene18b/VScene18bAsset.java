/*
 * Asset manager for v.scene18b; it adds no behaviour of its own and only hands the game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene18b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * v_scene18b的素材管理器
 */
public class VScene18bAsset extends BaseSceneAsset {
	public VScene18bAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
