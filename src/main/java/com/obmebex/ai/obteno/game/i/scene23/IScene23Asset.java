/*
 * Asset holder for scene 23 that adds nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene23Asset extends BaseSceneAsset {

	public IScene23Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
