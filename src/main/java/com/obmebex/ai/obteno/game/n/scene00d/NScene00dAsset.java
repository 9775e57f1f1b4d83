/*
 * Adds nothing to BaseSceneAsset; the constructor only forwards the game context.
 */
package com.obmebex.ai.obteno.game.n.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene00dAsset extends BaseSceneAsset {

	public NScene00dAsset(JadeGame<?, ?> context) {
		super(context);
	}

}
