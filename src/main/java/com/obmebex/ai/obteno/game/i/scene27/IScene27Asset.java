/*
 * Asset holder for scene 27; unlike scene 26 it extends BaseSceneAsset, since this scene has no
 * speech stage.
 */
package com.obmebex.ai.obteno.game.i.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene27Asset extends BaseSceneAsset {

	public IScene27Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
