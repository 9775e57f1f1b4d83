/*
 * Scene 9's asset class; it passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.d.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene9Asset extends BaseSceneAsset {

	public DScene9Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
