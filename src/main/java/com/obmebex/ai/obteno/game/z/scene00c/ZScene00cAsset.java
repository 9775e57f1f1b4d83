/*
 * Asset holder for scene00c; it passes the game straight to BaseSceneAsset and adds nothing of its
 * own.
 */
package com.obmebex.ai.obteno.game.z.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene00cAsset extends BaseSceneAsset {


	public ZScene00cAsset(JadeGame<?, ?> game) {
		super(game);
    }
}
