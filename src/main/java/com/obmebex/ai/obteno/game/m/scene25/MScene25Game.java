/*
 * Lazily created single game for this scene, typed to MScene25World and MScene25Asset; getInstance
 * builds it on first call.
 */
package com.obmebex.ai.obteno.game.m.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene25Game extends BaseSceneGame<MScene25World, MScene25Asset> {

	private static MScene25Game instance;

	public static MScene25Game getInstance() {
		if (instance == null) {
			instance = new MScene25Game();
		}

		return instance;
	}

   @Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
