/*
 * Supplies the asset list of scene 15b: the base scene defaults with the ready-go assets appended,
 * matching the ReadyGoScene stage that RScene15bWorld runs.
 */
package com.obmebex.ai.obteno.game.r.scene15b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class RScene15bAsset extends BaseSceneAsset {

	public RScene15bAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		assets.addAll(getReadyGoAssets());
		return assets;
	}

}
