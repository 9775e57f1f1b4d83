/*
 * Adds nothing to BaseSceneAsset; its constructor only passes the given game to the superclass.
 */
package com.obmebex.ai.obteno.game.t.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene24Asset extends BaseSceneAsset {

	public TScene24Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
