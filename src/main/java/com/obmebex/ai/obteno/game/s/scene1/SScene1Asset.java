/*
 * Scene asset holder that only hands the game to the base class constructor.
 */
package com.obmebex.ai.obteno.game.s.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene1Asset extends BaseSceneAsset {

	public SScene1Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
