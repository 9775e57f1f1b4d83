/*
 * Scene 15 asset holder that adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene15Asset extends BaseSceneAsset {

	public NScene15Asset (JadeGame<?, ?> game) {
		super(game);
	}

}
