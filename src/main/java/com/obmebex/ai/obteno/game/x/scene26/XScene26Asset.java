/*
 * Scene asset class that only passes the game to BaseSceneAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.x.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene26Asset extends BaseSceneAsset {

	public XScene26Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
