/*
 * Binds scene 00c's asset holder to BaseSceneAsset, passing the owning game straight to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.e.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene00cAsset extends BaseSceneAsset {

	public EScene00cAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
