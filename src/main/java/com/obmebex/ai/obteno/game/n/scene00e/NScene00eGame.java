/*
 * Scene 00e game class, typed to its world and asset classes. It keeps one lazily created shared
 * instance and names the asset table to load.
 */
package com.obmebex.ai.obteno.game.n.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene00eGame extends BaseSceneGame<NScene00eWorld, NScene00eAsset> {
    private static NScene00eGame instance;

	public static NScene00eGame getInstance() {
        if (instance == null) {
            instance = new NScene00eGame();
        }
        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
