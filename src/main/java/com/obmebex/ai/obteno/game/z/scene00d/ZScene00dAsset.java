/*
 * Asset holder for scene00d; it passes the game straight to BaseSceneAsset and adds nothing of its
 * own.
 */
package com.obmebex.ai.obteno.game.z.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene00dAsset extends BaseSceneAsset {


	public ZScene00dAsset(JadeGame<?, ?> game) {
		super(game);
    }
}
