/*
 * Scene asset type that only passes the given game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.q.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene14Asset extends BaseSceneAsset {

	public QScene14Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
