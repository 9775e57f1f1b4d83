/*
 * Hands out one lazily created shared game instance and reports the asset type key declared in
 * this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.s.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene1Game extends BaseSceneGame<SScene1World, SScene1Asset>{

 	private static SScene1Game instance;

	public static SScene1Game getInstance() {
		if (instance == null) {
			instance = new SScene1Game();
		}
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
