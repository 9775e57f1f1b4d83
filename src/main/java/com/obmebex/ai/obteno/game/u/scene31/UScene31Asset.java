/*
 * Scene asset type that passes its game straight to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.u.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene31Asset extends BaseSceneAsset {

	public UScene31Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
