/*
 * Extends the base family asset set with the star VFX assets.
 */
package com.obmebex.ai.obteno.game.s.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class SFamilyAsset extends BaseFamilyGameAsset {

	public SFamilyAsset(JadeGame<?, ?> game) {
		super(game);
	}

	/**
	 * Appends getStarVfxAssets() to the base defaults in place, so the base list must accept
	 * addAll; the star entries come after the base ones.
	 */
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		assetInfos.addAll(getStarVfxAssets());
		return assetInfos;
	}
}
