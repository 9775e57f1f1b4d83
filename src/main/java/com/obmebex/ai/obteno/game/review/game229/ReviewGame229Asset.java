/*
 * Builds the default asset list by adding the timer, scoreboard, ready-go, times-up and rank
 * groups to the base review assets.
 */
package com.obmebex.ai.obteno.game.review.game229;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame229Asset extends BaseReviewAsset {
    public ReviewGame229Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The groups are added to the list the base class returns, so that list must be mutable;
        // the added entries follow the base ones in this order.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getTimerAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
