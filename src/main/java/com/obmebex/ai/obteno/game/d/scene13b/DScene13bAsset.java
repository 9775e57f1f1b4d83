/*
 * Asset holder for scene 13b that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene13b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene13bAsset extends BaseSceneAsset {

	public DScene13bAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
