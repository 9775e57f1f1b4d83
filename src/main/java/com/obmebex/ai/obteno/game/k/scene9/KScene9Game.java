/*
 * Scene-9 game typed on KScene9World and KScene9Asset.
 */
package com.obmebex.ai.obteno.game.k.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene9Game extends BaseSceneGame<KScene9World, KScene9Asset> {
	private static KScene9Game instance;

	/**
	 * Creates the instance on the first call, then returns that same object on every later call.
	 */
	public static KScene9Game getInstance() {
		if (instance == null) {
			instance = new KScene9Game();
		}
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
