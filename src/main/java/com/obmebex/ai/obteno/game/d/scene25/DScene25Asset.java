/*
 * Scene 25 asset holder that adds nothing of its own and passes its game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene25Asset extends BaseSceneAsset {

	public DScene25Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
