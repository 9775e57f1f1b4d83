/*
 * Scene asset holder that only forwards the game to the base asset constructor.
 */
package com.obmebex.ai.obteno.game.a.scene27d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene27dAsset extends BaseSceneAsset {

	public AScene27dAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
