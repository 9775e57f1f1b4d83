/*
 * Builds the game315 review's asset list from the base review assets plus the shared timer,
 * scoreboard, ready-go, times-up and rank groups.
 */
package com.obmebex.ai.obteno.game.review.game315;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame315Asset extends BaseReviewAsset {

    public ReviewGame315Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from the superclass is extended in place, so it must accept additions; unlike
        // game314 this adds scoreboard assets and appends the timer group first.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getTimerAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
