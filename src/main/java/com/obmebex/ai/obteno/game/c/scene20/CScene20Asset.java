/*
 * Scene 20 asset holder that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.c.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene20Asset extends BaseSceneAsset {

	public CScene20Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
