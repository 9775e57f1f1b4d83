/*
 * Asset holder for scene 34; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene34Asset extends BaseSceneAsset {

	public EScene34Asset(JadeGame<?, ?> app) {
		super(app);
	}

}
