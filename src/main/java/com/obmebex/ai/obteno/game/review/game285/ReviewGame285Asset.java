/*
 * Returns the base review asset defaults with the ready-go, scoreboard, rank, timer and times-up
 * groups appended.
 */
package com.obmebex.ai.obteno.game.review.game285;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame285Asset extends BaseReviewAsset {

    public ReviewGame285Asset (JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos () {
        // The list from super is extended in place, so it must be mutable, and the groups are
        // appended in the order shown.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getReadyGoAssets());
        assetInfos.addAll(getScoreboardAssets());
        assetInfos.addAll(getAllRankAssets());
        assetInfos.addAll(getTimerAssets());
        assetInfos.addAll(getTimesUpAssets());
        return assetInfos;
    }

}
