/*
 * Keeps one lazily created scene 6 game, binding its world and asset types and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene6Game extends BaseSceneGame<NScene6World, NScene6Asset> {

	private static NScene6Game instance;

	public static NScene6Game getInstance() {
		if (instance == null) {
			instance = new NScene6Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
