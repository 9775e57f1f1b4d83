/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.j.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene20Asset extends BaseSceneAsset {

	public JScene20Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
