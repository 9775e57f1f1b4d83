/*
 * Builds the scene 33 asset list by taking the base default list and appending the star and vfx
 * assets.
 */
package com.obmebex.ai.obteno.game.c.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class CScene33Asset extends BaseSceneAsset {
	
	public CScene33Asset (JadeGame<?, ?> game) {
		super(game);
	}
	
	/** 取得默认的JadeAssetInfo */
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos () {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();
		// Changes the list the base returned in place, so that list must accept additions.
		result.addAll(getStarVfxAssets());
		return result;
	}
}
