/*
 * Asset manager for this scene; it adds nothing, so all behaviour comes from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景素材管理器
 *
 * game.d.scene34
 */
public class DScene34Asset extends BaseSceneAsset {

	public DScene34Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
