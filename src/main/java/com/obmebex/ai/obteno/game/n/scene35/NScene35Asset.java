/*
 * Adds no members to BaseSceneAsrAsset; NScene35Game and NScene35World name it as their asset
 * type.
 */
package com.obmebex.ai.obteno.game.n.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene35Asset extends BaseSceneAsrAsset {

	public NScene35Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
