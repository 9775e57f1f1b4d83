/*
 * Scene 26a asset holder that adds nothing to BaseSceneAsset; it gives DScene26aGame and
 * DScene26aWorld their asset type.
 */
package com.obmebex.ai.obteno.game.d.scene26a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 资源管理，负责所有游戏对象的加载与初始化 */
public class DScene26aAsset extends BaseSceneAsset {

	public DScene26aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
