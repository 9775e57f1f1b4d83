/*
 * Single shared game for scene 25: it is built on the first getInstance call, reused after that,
 * and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene25Game extends BaseSceneGame<FScene25World, FScene25Asset> {

    static private FScene25Game instance;

    static public FScene25Game getInstance() {
        if (instance == null) {
            instance = new FScene25Game();
        }
        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
