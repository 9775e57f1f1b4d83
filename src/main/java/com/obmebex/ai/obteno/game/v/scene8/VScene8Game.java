/*
 * Binds VScene8World and VScene8Asset into BaseSceneGame and reports scene 8's asset type.
 */
package com.obmebex.ai.obteno.game.v.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene8Game extends BaseSceneGame<VScene8World, VScene8Asset> {

	private static VScene8Game instance;

	/**
	 * The instance is created on the first call and reused on every later call.
	 */
	public static VScene8Game getInstance () {
		if (instance == null) {
			instance = new VScene8Game ();
		}

		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}

}
