/*
 * Builds this game's default asset list from the base review list, then appends the scoreboard,
 * rank, timer, times-up and ready-go groups in that order.
 */
package com.obmebex.ai.obteno.game.review.game249;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame249Asset extends BaseReviewAsset {

    public ReviewGame249Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll changes this list in place, so the base method has to return a mutable list.
        List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();

        defaultAssetInfos.addAll(getScoreboardAssets());
        defaultAssetInfos.addAll(getAllRankAssets());
        defaultAssetInfos.addAll(getTimerAssets());
        defaultAssetInfos.addAll(getTimesUpAssets());
        defaultAssetInfos.addAll(getReadyGoAssets());
        return defaultAssetInfos;
    }

}
