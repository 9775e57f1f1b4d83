/*
 * Asset holder for scene00e, built on BaseSceneAsrAsset rather than BaseSceneAsset, and adding
 * nothing of its own.
 */
package com.obmebex.ai.obteno.game.z.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene00eAsset extends BaseSceneAsrAsset {


	public ZScene00eAsset(JadeGame<?, ?> game) {
		super(game);
    }
}
