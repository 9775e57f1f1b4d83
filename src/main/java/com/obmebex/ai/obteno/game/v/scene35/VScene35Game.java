/*
 * Game for this scene, typed to its world and asset classes, which reports AssetInfo.TYPE as its
 * name.
 */
package com.obmebex.ai.obteno.game.v.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene35Game extends BaseSceneGame<VScene35World, VScene35Asset>{

	private static VScene35Game instance;

    public static VScene35Game getInstance() {
        // Built on the first call, and every later call returns that same object.
        if (instance == null) {
        	instance = new VScene35Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
