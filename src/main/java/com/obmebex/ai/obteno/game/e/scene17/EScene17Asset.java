/*
 * Scene-17 asset holder that adds nothing to BaseSceneAsset; it only supplies the concrete type.
 */
package com.obmebex.ai.obteno.game.e.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene17Asset extends BaseSceneAsset {

	public EScene17Asset(JadeGame<?, ?> g) {
		super(g);
	}
}
