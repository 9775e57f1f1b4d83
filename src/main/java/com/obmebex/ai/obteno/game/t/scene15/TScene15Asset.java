/*
 * Asset holder for scene 15 that passes the game to BaseSceneAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.t.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene15Asset extends BaseSceneAsset {
	
	public TScene15Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
