/*
 * Scene asset class that adds nothing of its own and passes the given game straight to the
 * BaseSceneAsset constructor.
 */
package com.obmebex.ai.obteno.game.i.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene1Asset extends BaseSceneAsset {
	public IScene1Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
