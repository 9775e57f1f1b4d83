/*
 * Scene 24 asset holder that adds nothing of its own and passes its game straight to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene24Asset extends BaseSceneAsset {

	public DScene24Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
