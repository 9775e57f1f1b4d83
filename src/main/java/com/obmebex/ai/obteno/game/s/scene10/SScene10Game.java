/*
 * Hands out one lazily created shared game instance and reports the asset type key declared in
 * this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.s.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene10Game extends BaseSceneGame<SScene10World, SScene10Asset>{

 	private static SScene10Game instance;

	public static SScene10Game getInstance() {
		if (instance == null) {
			instance = new SScene10Game();
		}
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
