/*
 * Extends the base default asset list with the star effect assets.
 */
package com.obmebex.ai.obteno.game.x.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class XFamilyAsset extends BaseFamilyGameAsset {
	public XFamilyAsset(JadeGame<?, ?> game) {
		super(game);
	}
	
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		
		// addAll changes the list that super returned, so that list must accept additions.
		assetInfos.addAll(getStarVfxAssets());
		
		return assetInfos;
	}
}
