/*
 * Builds this game's asset list by taking the base review defaults and appending the ready-go,
 * scoreboard, rank, timer and time's-up asset groups in that order.
 */
package com.obmebex.ai.obteno.game.review.game363;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame363Asset extends BaseReviewAsset {

    public ReviewGame363Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place and then returned.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        assetInfos.addAll(getReadyGoAssets());
        assetInfos.addAll(getScoreboardAssets());

        assetInfos.addAll(getAllRankAssets());

        // Timer & Time's Up
        assetInfos.addAll(getTimerAssets());
        assetInfos.addAll(getTimesUpAssets());
        return assetInfos;
    }
}
