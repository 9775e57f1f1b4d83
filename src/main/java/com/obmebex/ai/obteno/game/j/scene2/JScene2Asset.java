/*
 * Adds no assets of its own and only hands the game to the base constructor.
 */
package com.obmebex.ai.obteno.game.j.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene2Asset extends BaseSceneAsset {

	public JScene2Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
