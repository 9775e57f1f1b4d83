/*
 * Asset holder for this scene that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.a.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene24Asset extends BaseSceneAsset {
	public AScene24Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
