/*
 * Scene 3 asset holder that only passes the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene3Asset extends BaseSceneAsset {

	public SScene3Asset (JadeGame<?, ?> game) {
		super(game);
	}
}
