/*
 * Lazily creates one shared game object for this scene and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.n.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene35Game extends BaseSceneGame<NScene35World, NScene35Asset> {

	private static NScene35Game instance;

	public static NScene35Game getInstance() {
		// The first call creates the instance; later calls return that same object.
		if (instance == null) {
			instance = new NScene35Game();
		}
		return instance;
	}


	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
