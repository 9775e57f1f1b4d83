/*
 * Lazily creates one shared game instance wired to RScene12World and RScene12Asset, and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene12Game extends BaseSceneGame<RScene12World, RScene12Asset> {

	private static RScene12Game instance;
	
	public static RScene12Game getInstance() {
		if(instance == null) {
			instance = new RScene12Game();
		}
		
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
