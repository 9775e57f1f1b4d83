/*
 * Scene asset type that adds nothing to BaseSceneAsset; its constructor just passes the game
 * upward.
 */
package com.obmebex.ai.obteno.game.a.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene28Asset extends BaseSceneAsset {

	public AScene28Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
