/*
 * Scene 8 asset holder that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.m.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene8Asset extends BaseSceneAsset {

	public MScene8Asset(JadeGame<?, ?> game) {
		super(game);

	}
}
