/*
 * Builds this game's asset list by extending the base review list with the scoreboard, rank,
 * timer, time's-up and ready-go groups.
 */
package com.obmebex.ai.obteno.game.review.game248;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame248Asset extends BaseReviewAsset {

    public ReviewGame248Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from super is extended in place, so it must accept addAll; the groups follow in
        // the order they are added below.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.addAll(getScoreboardAssets());
        result.addAll(getAllRankAssets());
        result.addAll(getTimerAssets());
        result.addAll(getTimesUpAssets());
        result.addAll(getReadyGoAssets());
        return result;
    }
}
