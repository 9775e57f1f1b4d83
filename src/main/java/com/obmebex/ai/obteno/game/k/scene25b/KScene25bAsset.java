/*
 * Supplies this scene's asset holder, handing the game object straight to the shared base class.
 */
package com.obmebex.ai.obteno.game.k.scene25b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene25bAsset extends BaseSceneAsrAsset {

	public KScene25bAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
