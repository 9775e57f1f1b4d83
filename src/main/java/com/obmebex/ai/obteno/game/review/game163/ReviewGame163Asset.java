/*
 * Builds the default asset list of game 163 from the base review list plus the shared rank,
 * stopwatch, ready-go and game-out assets.
 */
package com.obmebex.ai.obteno.game.review.game163;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame163Asset extends BaseReviewAsset {

    public ReviewGame163Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base method has to return a mutable list, because addAll on an unmodifiable list
        // throws.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getAllRankAssets());
        assetInfos.addAll(getStopwatchAssets());
        assetInfos.addAll(getReadyGoAssets());
        assetInfos.addAll(getGameOutAssets());
        return assetInfos;
    }
}
