/*
 * Adds nothing to BaseSceneAsset; the constructor only forwards the game context.
 */
package com.obmebex.ai.obteno.game.n.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene00cAsset extends BaseSceneAsset {

	public NScene00cAsset(JadeGame<?, ?> context) {
		super(context);
	}

}
