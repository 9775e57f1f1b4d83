/*
 * Asset holder for the scene0d game; the constructor only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene0d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene0dAsset extends BaseSceneAsset {
	
	public MScene0dAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
