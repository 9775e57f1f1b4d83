/*
 * Scene asset holder for this scene; it adds nothing to BaseSceneAsset beyond passing the game to
 * it.
 */
package com.obmebex.ai.obteno.game.a.scene27g;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene27gAsset extends BaseSceneAsset {

	public AScene27gAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
