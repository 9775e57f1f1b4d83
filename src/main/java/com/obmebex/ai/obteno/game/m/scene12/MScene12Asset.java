/*
 * Holds scene 12's assets, with all of its loading logic coming from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理
 * 
 */
public class MScene12Asset extends BaseSceneAsset {

	public MScene12Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
