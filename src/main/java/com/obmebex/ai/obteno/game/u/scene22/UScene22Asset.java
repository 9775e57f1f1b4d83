/*
 * Scene 22 asset holder that passes its parent game to BaseSceneAsset unchanged.
 */
package com.obmebex.ai.obteno.game.u.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene22Asset extends BaseSceneAsset {

	public UScene22Asset(JadeGame<?, ?> parent) {
		super(parent);
	}
}
