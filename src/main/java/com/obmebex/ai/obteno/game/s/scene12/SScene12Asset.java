package com.obmebex.ai.obteno.game.s.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Adds nothing to BaseSceneAsset. It gives scene 12 its own asset type.
 */
public class SScene12Asset extends BaseSceneAsset {

	public SScene12Asset (JadeGame<?, ?> game) {
		super(game);
	}

}
