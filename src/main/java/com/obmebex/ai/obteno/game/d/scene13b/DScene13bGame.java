/*
 * Lazily creates one shared game object for scene 13b, with AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene13b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene13bGame extends BaseSceneGame<DScene13bWorld, DScene13bAsset> {

	private static DScene13bGame instance;

	public static DScene13bGame getInstance() {
		if (instance == null) {
			instance = new DScene13bGame();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
