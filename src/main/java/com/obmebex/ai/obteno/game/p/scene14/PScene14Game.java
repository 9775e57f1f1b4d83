/*
 * Single game object for scene 14. It binds PScene14World and PScene14Asset as its world and asset
 * types and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.p.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene14Game extends BaseSceneGame<PScene14World, PScene14Asset> {

	private static PScene14Game instance;

	/**
	 * The first call creates the instance and later calls return it; nothing here guards against
	 * concurrent first calls.
	 */
	public static PScene14Game getInstance() {
		if (instance == null) {
			instance = new PScene14Game();
		}
		return instance;
	}

	@Override
    public String getGameName() {
	    return AssetInfo.TYPE;
    }
	
}
