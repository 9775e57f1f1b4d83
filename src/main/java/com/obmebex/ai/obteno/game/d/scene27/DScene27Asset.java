/*
 * Scene 27 asset holder that adds nothing of its own; its base is BaseSceneAsrAsset, and
 * DScene27World runs a speech stage.
 */
package com.obmebex.ai.obteno.game.d.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 资源管理，负责所有游戏对象的加载与初始化 */
public class DScene27Asset extends BaseSceneAsrAsset {

	public DScene27Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
