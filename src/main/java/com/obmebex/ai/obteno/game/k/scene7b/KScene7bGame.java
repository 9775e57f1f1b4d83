/*
 * Single shared entry point for scene 7b that pairs its world and asset classes and reports
 * k.scene7b as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene7b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene7bGame extends BaseSceneGame<KScene7bWorld, KScene7bAsset> {

	private static KScene7bGame instance;

    /**
     * Builds the instance on the first call and reuses it afterwards.
     */
    public static KScene7bGame getInstance() {
   	 if (instance == null) {
   		 instance = new KScene7bGame();
   	 }
   	 return instance;
    }

    @Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
