/*
 * Scene 9 asset holder that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.m.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene9Asset extends BaseSceneAsset {

	public MScene9Asset(JadeGame<?, ?> game) {
		super(game);

	}
}
