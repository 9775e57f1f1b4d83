/*
 * Scene asset type that adds nothing of its own and hands the game straight to its base class.
 */
package com.obmebex.ai.obteno.game.v.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene35Asset extends BaseSceneAsset{

	public VScene35Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
