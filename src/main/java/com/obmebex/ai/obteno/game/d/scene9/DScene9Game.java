/*
 * Supplies scene 9 as a single, lazily created game bound to DScene9World and DScene9Asset, which
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene9Game extends BaseSceneGame<DScene9World, DScene9Asset> {

	private static DScene9Game instance;
	
	public static DScene9Game getInstance() {
		if(instance == null) {
			instance = new DScene9Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
