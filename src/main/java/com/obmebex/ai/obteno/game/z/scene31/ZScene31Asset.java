/*
 * Scene 31 asset holder that only forwards the JadeGame to BaseSceneAsset and adds nothing of its
 * own.
 */
package com.obmebex.ai.obteno.game.z.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene31Asset extends BaseSceneAsset {

	public ZScene31Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
