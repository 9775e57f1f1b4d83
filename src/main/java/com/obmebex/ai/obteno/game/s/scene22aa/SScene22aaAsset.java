/*
 * Links the scene's asset holder to its game by passing the game straight to the base class.
 */
package com.obmebex.ai.obteno.game.s.scene22aa;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene22aaAsset extends BaseSceneAsset {

	public SScene22aaAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
