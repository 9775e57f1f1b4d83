/*
 * Adds no members, so every resource behaviour comes from BaseSceneAsset for the given JadeGame.
 */
package com.obmebex.ai.obteno.game.x.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * X场景21的资源管理类
 */
public class XScene21Asset extends BaseSceneAsset {

	/**
	 * 资源管理类的构造函数，需继承并调用父类的构造函数
	 */
	public XScene21Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
