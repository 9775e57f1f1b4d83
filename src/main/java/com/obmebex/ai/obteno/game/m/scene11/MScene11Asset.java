/*
 * Holds this scene's assets, with all of its loading logic coming from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理
 * 
 */
public class MScene11Asset extends BaseSceneAsset {

	public MScene11Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
