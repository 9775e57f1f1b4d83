/*
 * Builds the default asset list for game 225 by taking the base review assets and appending the
 * shared scoreboard, rank, timer, ready-go, times-up and performance groups.
 */
package com.obmebex.ai.obteno.game.review.game225;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame225Asset extends BaseReviewAsset {
    public ReviewGame225Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list returned by the base class is appended to in place, so it must be mutable. The
        // groups are added in a fixed order after the base entries.
        List<JadeAssetInfo> ret = super.getDefaultAssetInfos();
        ret.addAll(getScoreboardAssets());
        ret.addAll(getAllRankAssets());
        ret.addAll(getTimerAssets());
        ret.addAll(getReadyGoAssets());
        ret.addAll(getTimesUpAssets());
        ret.addAll(getPerformanceAssets());
        return ret;
    }
}
