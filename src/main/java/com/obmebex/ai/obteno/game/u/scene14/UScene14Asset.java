/*
 * Builds the default asset list for this scene: the base scene's defaults followed by its ready-go
 * assets.
 */
package com.obmebex.ai.obteno.game.u.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UScene14Asset extends BaseSceneAsset {

	public UScene14Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> out = super.getDefaultAssetInfos();
		// Appends in place, so the list returned by the superclass call must be mutable.
		out.addAll(this.getReadyGoAssets());
		return out;
	}
}
