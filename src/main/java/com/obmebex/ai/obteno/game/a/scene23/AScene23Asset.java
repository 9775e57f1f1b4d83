/*
 * Asset holder for this scene that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.a.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene23Asset extends BaseSceneAsset {
	public AScene23Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
