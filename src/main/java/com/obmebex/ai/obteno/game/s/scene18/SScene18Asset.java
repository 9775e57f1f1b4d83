/*
 * Scene18's asset holder; it adds nothing to BaseSceneAsset and only forwards the game.
 */
package com.obmebex.ai.obteno.game.s.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene18Asset extends BaseSceneAsset {

	public SScene18Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
