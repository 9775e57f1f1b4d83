/*
 * Scene asset holder that only forwards the game to BaseSceneAsset and adds no behaviour.
 */
package com.obmebex.ai.obteno.game.q.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene22Asset extends BaseSceneAsset {

	public QScene22Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
