/*
 * Hands out one lazily created shared game instance and reports the asset type key declared in
 * this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.s.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene00cGame extends BaseSceneGame<SScene00cWorld, SScene00cAsset>{

 	private static SScene00cGame instance;

	public static SScene00cGame getInstance() {
		if (instance == null) {
			instance = new SScene00cGame();
		}
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
