/*
 * Adds nothing of its own; the constructor just hands the game to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.q.scene11a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene11aAsset extends BaseSceneAsrAsset {

	public QScene11aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
