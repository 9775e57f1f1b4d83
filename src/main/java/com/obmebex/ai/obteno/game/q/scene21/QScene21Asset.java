/*
 * Scene 21 asset holder whose behaviour all comes from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.q.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene21Asset extends BaseSceneAsset {

	public QScene21Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
