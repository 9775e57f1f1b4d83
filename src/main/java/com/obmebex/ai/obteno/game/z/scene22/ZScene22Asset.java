/*
 * Asset holder for the scene; it adds nothing to the base class, which it builds with the game.
 */
package com.obmebex.ai.obteno.game.z.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene22Asset extends BaseSceneAsset {

	public ZScene22Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
