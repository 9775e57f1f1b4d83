/*
 * Asset holder for scene 13. It passes the game to BaseSceneAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.m.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene13Asset extends BaseSceneAsset {

	public MScene13Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
