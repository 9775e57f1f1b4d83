/*
 * Scene asset holder that adds nothing to BaseSceneAsset beyond passing the game through.
 */
package com.obmebex.ai.obteno.game.i.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene15Asset extends BaseSceneAsset {

	public IScene15Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
