/*
 * Asset holder for scene 29 that adds nothing to BaseSceneAsset and passes the JadeGame straight
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.m.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene29Asset extends BaseSceneAsset {

	public MScene29Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
