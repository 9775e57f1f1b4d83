/*
 * Builds this game's resource list by taking the base class defaults, then appending the shared
 * timer, count board, ready-go, times-up and rank assets, and finally an intro Spine with its
 * audio Spine.
 */
package com.obmebex.ai.obteno.game.review.game227;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame227Asset extends BaseReviewAsset {

	public ReviewGame227Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The list is extended in place, so the base method must return a modifiable list.
		List<JadeAssetInfo> ret = super.getDefaultAssetInfos();
		ret.addAll(getTimerAssets());
		ret.addAll(getCountboardAssets());
		ret.addAll(getReadyGoAssets());
		ret.addAll(getTimesUpAssets());
		ret.addAll(getAllRankAssets());

		// intro和audio资源
		ret.add(new JadeAssetInfo("intro", "SPINE", "/review/game121/intro.skel3", "600c", "400c"));
		ret.add(new JadeAssetInfo("intro_audio", "SPINE", "/review/game121/audio.skel3", "600c", "400c"));

		return ret;
	}
	
	

}
