/*
 * Scene 00c game class, typed to its world and asset classes. It keeps one lazily created shared
 * instance and names the asset table to load.
 */
package com.obmebex.ai.obteno.game.n.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene00cGame extends BaseSceneGame<NScene00cWorld, NScene00cAsset> {
    private static NScene00cGame instance;

	public static NScene00cGame getInstance() {
        if (instance == null) {
            instance = new NScene00cGame();
        }
        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
