/*
 * Builds the scene's default asset list by appending the ready-go assets after those the base
 * scene asset supplies.
 */
package com.obmebex.ai.obteno.game.w.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class WScene16Asset extends BaseSceneAsset {

	public WScene16Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The superclass list must accept additions, since addAll below changes it in place.
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();
		result.addAll(getReadyGoAssets());
		return result;
	}
	
}
