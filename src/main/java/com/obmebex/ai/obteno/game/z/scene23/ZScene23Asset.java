/*
 * Asset holder for the scene; it adds nothing to the base class, which it builds with the game.
 */
package com.obmebex.ai.obteno.game.z.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene23Asset extends BaseSceneAsset {

	public ZScene23Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
