/*
 * Gives scene 3 its asset holder, passing the game straight to BaseSceneAsset with nothing added.
 */
package com.obmebex.ai.obteno.game.n.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene3Asset extends BaseSceneAsset {

	public NScene3Asset(JadeGame<?, ?> jadeGame) {
		super(jadeGame);

	}

}
