/*
 * Scene 8 asset holder that adds nothing to BaseSceneAsset. TScene8Game and TScene8World take it
 * as their asset type parameter.
 */
package com.obmebex.ai.obteno.game.t.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene8Asset extends BaseSceneAsset {
	public TScene8Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
