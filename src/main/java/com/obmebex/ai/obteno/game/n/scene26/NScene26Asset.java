/*
 * Wraps BaseSceneAsrAsset for this scene, passing the game straight to it and adding nothing.
 */
package com.obmebex.ai.obteno.game.n.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene26Asset extends BaseSceneAsrAsset {

    public NScene26Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
