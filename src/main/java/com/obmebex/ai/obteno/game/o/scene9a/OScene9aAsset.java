/*
 * Scene 9a asset holder that adds the ready-go assets to the default list.
 */
package com.obmebex.ai.obteno.game.o.scene9a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class OScene9aAsset extends BaseSceneAsset {

	public OScene9aAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		// Appended after the base defaults, in the same list that is returned.
		list.addAll(getReadyGoAssets());

		return list;
	}
}
