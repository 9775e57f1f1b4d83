/*
 * Builds the default asset list for game202 by taking the base review list and appending the
 * timer, ready-go, times-up and rank asset groups, in that order.
 */
package com.obmebex.ai.obteno.game.review.game202;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame202Asset extends BaseReviewAsset {

    public ReviewGame202Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so the base call must return a list that accepts
        // additions.
        List<JadeAssetInfo> jadeAssetInfos = super.getDefaultAssetInfos();
        jadeAssetInfos.addAll(getTimerAssets());
        jadeAssetInfos.addAll(getReadyGoAssets());
        jadeAssetInfos.addAll(getTimesUpAssets());
        jadeAssetInfos.addAll(getAllRankAssets());
        return jadeAssetInfos;
    }
}
