/*
 * Supplies the scene 00a game as a lazily created single instance and ties it to the asset list
 * tagged by scene00a.AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene00aGame extends BaseSceneGame<UScene00aWorld, UScene00aAsset> {

    private static UScene00aGame instance;

    /**
     * Builds the instance on the first call and then returns that same instance on every later
     * call.
     */
    public static UScene00aGame getInstance() {
        if (instance == null) {
            instance = new UScene00aGame();
        }
        return instance;
    }

    @Override
	public String getAssetType() {
    	return AssetInfo.TYPE;
    }
}
