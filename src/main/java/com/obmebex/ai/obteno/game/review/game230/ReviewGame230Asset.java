/*
 * Builds this game's default asset list from the base review assets plus the shared ready-go,
 * game-out and rank assets.
 */
package com.obmebex.ai.obteno.game.review.game230;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame230Asset extends BaseReviewAsset {

	public ReviewGame230Asset(JadeGame<?, ?> game) {
		super(game);
	}

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The addAll calls below need this returned list to accept additions.
        final List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        result.addAll(getReadyGoAssets());
        result.addAll(getGameOutAssets());
        result.addAll(getAllRankAssets());
        return result;
    }

}
