/*
 * Asset holder that only forwards the game to BaseSceneAsset, with no members of its own.
 */
package com.obmebex.ai.obteno.game.q.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene23Asset extends BaseSceneAsset {

	public QScene23Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
