/*
 * Gives scene 29 its asset holder, passing the game straight to BaseSceneAsset with nothing added.
 */
package com.obmebex.ai.obteno.game.n.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene29Asset extends BaseSceneAsset {

	public NScene29Asset(JadeGame<?, ?> jadeGame) {
		super(jadeGame);
	}

}
