/*
 * Scene asset holder that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.i.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene18Asset extends BaseSceneAsset {

	public IScene18Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
