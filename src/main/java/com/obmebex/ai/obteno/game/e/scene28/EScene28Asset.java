/*
 * Holds the scene 28 assets and adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.e.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene28Asset extends BaseSceneAsset {

	public EScene28Asset (JadeGame<?, ?> game) {
		super(game);
	}
}
