/*
 * Keeps the base scene's default asset list and appends the ready-go assets, which the world needs
 * because its stage sequence includes a ReadyGoScene.
 */
package com.obmebex.ai.obteno.game.y.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏资源管理类
 */
public class YScene15Asset extends BaseSceneAsset {

	public YScene15Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		assetInfos.addAll(getReadyGoAssets());
		return assetInfos;
	}
}
