/*
 * Asset holder for i.scene00d that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene00dAsset extends BaseSceneAsset {

	public IScene00dAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
