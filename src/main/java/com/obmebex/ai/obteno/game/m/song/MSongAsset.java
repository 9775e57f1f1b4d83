/*
 * Adds nothing to BaseSceneAsset; the constructor only hands the game to the superclass.
 */
package com.obmebex.ai.obteno.game.m.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 资源控制 */
public class MSongAsset extends BaseSceneAsset {

	public MSongAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
