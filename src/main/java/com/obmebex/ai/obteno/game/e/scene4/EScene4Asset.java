/*
 * Asset holder for scene 4; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene4Asset extends BaseSceneAsset {

	public EScene4Asset(JadeGame<?, ?> app) {
		super(app);
	}

}
