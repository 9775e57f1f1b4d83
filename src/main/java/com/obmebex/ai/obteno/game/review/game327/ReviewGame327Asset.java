/*
 * Builds this review game's asset list from the base review assets plus the shared ready-go,
 * scoreboard, rank, timer and times-up groups.
 */
package com.obmebex.ai.obteno.game.review.game327;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame327Asset extends BaseReviewAsset {

    public ReviewGame327Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The appends below need this list to be modifiable, and their order fixes the final list
        // order.
        List<JadeAssetInfo> all = super.getDefaultAssetInfos();
        all.addAll(getReadyGoAssets());
        all.addAll(getScoreboardAssets());
        all.addAll(getAllRankAssets());
        all.addAll(getTimerAssets());
        all.addAll(getTimesUpAssets());

        return all;
    }
}
