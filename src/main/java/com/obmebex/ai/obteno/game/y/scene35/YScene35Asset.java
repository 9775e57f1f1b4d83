/*
 * Asset manager for scene 35; it passes the game to BaseSceneAsset and adds no behaviour of its
 * own.
 */
package com.obmebex.ai.obteno.game.y.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene35Asset extends BaseSceneAsset {

	public YScene35Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
