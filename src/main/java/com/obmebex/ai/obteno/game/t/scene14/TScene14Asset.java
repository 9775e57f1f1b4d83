/*
 * Asset holder for scene 14 that passes the game to BaseSceneAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.t.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene14Asset extends BaseSceneAsset {
	
	public TScene14Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
