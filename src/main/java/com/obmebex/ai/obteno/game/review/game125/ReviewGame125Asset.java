/*
 * Supplies this game's default asset list by starting from the base review list and appending the
 * count board, ready-go, game-out and rank groups from inherited helpers.
 */
package com.obmebex.ai.obteno.game.review.game125;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame125Asset extends BaseReviewAsset {

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> defaultAssets = super.getDefaultAssetInfos();
        // Appended into the list returned by super, after its entries and in this order.
        defaultAssets.addAll(getCountboardAssets());
        defaultAssets.addAll(getReadyGoAssets());
        defaultAssets.addAll(getGameOutAssets());
        defaultAssets.addAll(getAllRankAssets());
		return defaultAssets;
	}

	public ReviewGame125Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
