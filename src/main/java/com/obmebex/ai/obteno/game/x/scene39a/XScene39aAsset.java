/*
 * Asset holder for scene 39a that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.x.scene39a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 资源管理 */
public class XScene39aAsset extends BaseSceneAsset {

	// 资源管理
	public XScene39aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
