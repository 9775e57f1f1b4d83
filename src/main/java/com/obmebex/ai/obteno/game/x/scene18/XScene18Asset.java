/*
 * Scene asset manager that adds nothing of its own; its constructor only passes the game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 关卡资源管理器
 */
public class XScene18Asset extends BaseSceneAsset {

	public XScene18Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
