/*
 * Builds the asset list this review game loads by adding shared review-screen groups to the base
 * defaults.
 */
package com.obmebex.ai.obteno.game.review.game334;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame334Asset extends BaseReviewAsset {

    public ReviewGame334Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base defaults come first, and each later group is appended to the same list.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        // The groups are appended in a fixed order: timer, scoreboard, ready-go, times-up, then
        // all rank assets.
        assetInfos.addAll(getTimerAssets());
        assetInfos.addAll(getScoreboardAssets());
        assetInfos.addAll(getReadyGoAssets());
        assetInfos.addAll(getTimesUpAssets());
        assetInfos.addAll(getAllRankAssets());

        return assetInfos;
    }
}
