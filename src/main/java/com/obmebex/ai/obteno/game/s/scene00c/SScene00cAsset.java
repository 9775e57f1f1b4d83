/*
 * Scene asset holder that only hands the game to the base class constructor.
 */
package com.obmebex.ai.obteno.game.s.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene00cAsset extends BaseSceneAsset {

	public SScene00cAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
