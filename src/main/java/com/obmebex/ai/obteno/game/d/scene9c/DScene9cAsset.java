/*
 * Scene asset holder that adds nothing to BaseSceneAsset beyond taking the game.
 */
package com.obmebex.ai.obteno.game.d.scene9c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene9cAsset extends BaseSceneAsset {

	public DScene9cAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
