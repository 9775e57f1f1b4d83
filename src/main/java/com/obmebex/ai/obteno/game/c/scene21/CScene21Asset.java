/*
 * Scene 21 asset holder that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.c.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene21Asset extends BaseSceneAsset {

	public CScene21Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
