/*
 * Hands the game to BaseSceneAsset and adds no asset logic of its own.
 */
package com.obmebex.ai.obteno.game.v.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene34Asset extends BaseSceneAsset {

	public VScene34Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
