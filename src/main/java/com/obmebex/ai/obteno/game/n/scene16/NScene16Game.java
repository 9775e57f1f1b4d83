/*
 * Provides one shared scene 16 game that pairs NScene16World with NScene16Asset and reports
 * AssetInfo.TYPE as the asset group to load.
 */
package com.obmebex.ai.obteno.game.n.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene16Game extends BaseSceneGame<NScene16World, NScene16Asset> {

    private static NScene16Game instance;

    public static NScene16Game getInstance() {
        if (instance == null) {
            instance = new NScene16Game();
        }

        return instance;
    }

	@Override
    public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
