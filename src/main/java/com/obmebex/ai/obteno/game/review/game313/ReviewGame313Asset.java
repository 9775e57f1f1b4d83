/*
 * Builds the default asset list from the base review assets plus the ready-go, scoreboard, rank,
 * timer and times-up groups, appended in that order.
 */
package com.obmebex.ai.obteno.game.review.game313;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame313Asset extends BaseReviewAsset {

    public ReviewGame313Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The addAll calls below need the base method to return a modifiable list.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        result.addAll(getReadyGoAssets());
        result.addAll(getScoreboardAssets());
        result.addAll(getAllRankAssets());
        result.addAll(getTimerAssets());
        result.addAll(getTimesUpAssets());

        return result;
    }

}
