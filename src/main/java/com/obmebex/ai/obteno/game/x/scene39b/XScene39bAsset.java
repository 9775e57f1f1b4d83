/*
 * Asset holder for scene 39b that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.x.scene39b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 资源管理 */
public class XScene39bAsset extends BaseSceneAsset {

	// 资源管理
	public XScene39bAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
