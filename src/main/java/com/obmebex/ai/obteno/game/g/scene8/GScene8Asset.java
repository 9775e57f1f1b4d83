/*
 * Scene asset type that passes the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.g.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene8Asset extends BaseSceneAsset {
	public GScene8Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
