/*
 * Runs scene 31a as one shared game object whose asset type points to AssetInfo's list.
 */
package com.obmebex.ai.obteno.game.n.scene31a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene31aGame extends BaseSceneGame<NScene31aWorld, NScene31aAsset> {

	private static NScene31aGame instance;

	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static NScene31aGame getInstance() {
		if (instance == null) {
			instance = new NScene31aGame();
		}
		return instance;
	}

    /**
     * Reads AssetInfo.TYPE on each call, so it returns whatever that static field holds at the
     * time.
     */
    @Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
