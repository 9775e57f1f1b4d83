/*
 * Asset holder for the m.scene0a scene that adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene0a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene0aAsset extends BaseSceneAsset {

	public MScene0aAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
