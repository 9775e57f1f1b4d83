/*
 * Binds scene32's resource handling to a game, passing that game unchanged to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.t.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理
 *
 */

public class TScene32Asset extends BaseSceneAsset {

	public TScene32Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
