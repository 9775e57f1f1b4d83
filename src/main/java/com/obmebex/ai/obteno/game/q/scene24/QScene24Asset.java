/*
 * Builds the scene's default asset list by taking the base scene list and appending the ready-go
 * assets.
 */
package com.obmebex.ai.obteno.game.q.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class QScene24Asset extends BaseSceneAsset {

	public QScene24Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();
		// The base list must be modifiable, or addAll throws UnsupportedOperationException.
		result.addAll(getReadyGoAssets());
		return result;
	}
}
