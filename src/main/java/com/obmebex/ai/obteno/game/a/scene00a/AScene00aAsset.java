/*
 * Passes the owning game to BaseSceneAsset and adds no behavior of its own.
 */
package com.obmebex.ai.obteno.game.a.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene00aAsset extends BaseSceneAsset {

	public AScene00aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
