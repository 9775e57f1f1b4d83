/*
 * Asset holder for this scene; all loading is left to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene23Asset extends BaseSceneAsset {

	public EScene23Asset(JadeGame<?, ?> jade) {
		super(jade);
	}
}
