/*
 * Asset manager for scene 36; it passes the game to BaseSceneAsset and adds no behaviour of its
 * own.
 */
package com.obmebex.ai.obteno.game.y.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene36Asset extends BaseSceneAsset {

	public YScene36Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
