/*
 * Asset holder for scene 6a; it only passes the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.j.scene6a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene6aAsset extends BaseSceneAsset {

	public JScene6aAsset (JadeGame<?, ?> game) {
		super(game);
	}

}
