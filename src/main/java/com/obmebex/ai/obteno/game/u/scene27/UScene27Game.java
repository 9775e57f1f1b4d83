/*
 * Provides one lazily created game instance typed to this scene's world and asset classes, and
 * reports AssetInfo.TYPE as the asset type it loads.
 */
package com.obmebex.ai.obteno.game.u.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene27Game extends BaseSceneGame<UScene27World, UScene27Asset> {

    private static UScene27Game instance;

    /**
     * 取得当前实例
     */
    public static UScene27Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new UScene27Game();
        }

        return instance;
    }


    @Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
    
}
