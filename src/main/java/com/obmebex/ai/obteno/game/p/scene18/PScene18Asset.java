/*
 * Asset holder for scene 18; it adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源
 */
public class PScene18Asset extends BaseSceneAsset {

	public PScene18Asset (JadeGame<?, ?> game) {
		super(game);
	}
}
