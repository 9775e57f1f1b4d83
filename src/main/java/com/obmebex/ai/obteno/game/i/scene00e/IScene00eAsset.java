/*
 * Asset holder for i.scene00e that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene00eAsset extends BaseSceneAsset {

	public IScene00eAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
