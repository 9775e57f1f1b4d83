/*
 * Supplies scene 4's asset list, which is the base scene assets plus the star effect assets.
 */
package com.obmebex.ai.obteno.game.a.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 资源
 */
public class AScene4Asset extends BaseSceneAsset {

	public AScene4Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		// Added after the base entries, so those stay first.
		assets.addAll(getStarVfxAssets());
		return assets;
	}
}
