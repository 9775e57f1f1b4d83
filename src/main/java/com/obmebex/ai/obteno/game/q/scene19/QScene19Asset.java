/*
 * Asset holder for this scene; it passes the game to the base class and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.q.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene19Asset extends BaseSceneAsset {

	public QScene19Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
