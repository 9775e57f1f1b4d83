/*
 * Single, lazily created game for this scene that reports AssetInfo's type string as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.a.scene27d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene27dGame extends BaseSceneGame<AScene27dWorld, AScene27dAsset> {

	private static AScene27dGame instance;

	public static AScene27dGame getInstance() {
		if (instance == null) {
			instance = new AScene27dGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// TYPE is not final, so this returns whatever value the field holds at call time.
		return AssetInfo.TYPE;
	}
}
