/*
 * Builds review game 308's default asset list by taking the base review asset list and appending
 * the rank, stopwatch and ready-go asset groups.
 */
package com.obmebex.ai.obteno.game.review.game308;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame308Asset extends BaseReviewAsset {

    public ReviewGame308Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // addAll needs the list returned by the base class to be modifiable, or these calls throw.
        assets.addAll(getAllRankAssets());
        assets.addAll(getStopwatchAssets());
        assets.addAll(getReadyGoAssets());

        return assets;
    }
}
