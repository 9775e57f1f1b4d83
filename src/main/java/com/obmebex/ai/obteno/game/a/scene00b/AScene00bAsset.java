/*
 * Asset holder for scene 00b that adds the star VFX assets to the base default list.
 */
package com.obmebex.ai.obteno.game.a.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class AScene00bAsset extends BaseSceneAsset {

	public AScene00bAsset(JadeGame<?, ?> game) {
		super(game);
	}

	/**
	 * Appends to the list the base class returns, so that list must be mutable, or addAll throws
	 * UnsupportedOperationException.
	 */
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		assetInfos.addAll(getStarVfxAssets());
		return assetInfos;
	}
}
