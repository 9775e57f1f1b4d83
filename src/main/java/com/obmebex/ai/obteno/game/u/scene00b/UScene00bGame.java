/*
 * Supplies the scene 00b game as a lazily created single instance and ties it to the asset list
 * tagged by scene00b.AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene00bGame extends BaseSceneGame<UScene00bWorld, UScene00bAsset> {

    private static UScene00bGame instance;

    /**
     * Builds the instance on the first call and then returns that same instance on every later
     * call.
     */
    public static UScene00bGame getInstance() {
        if (instance == null) {
            instance = new UScene00bGame();
        }
        return instance;
    }

    @Override
	public String getAssetType() {
    	return AssetInfo.TYPE;
    }
}
