/*
 * Builds this scene's asset list from the base scene's default assets plus the inherited ready-go
 * assets.
 */
package com.obmebex.ai.obteno.game.q.scene12a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class QScene12aAsset extends BaseSceneAsset {

	public QScene12aAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
		// Appends to the superclass's list in place, so that list must be mutable.
		infos.addAll(getReadyGoAssets());

		return infos;
	}

}
