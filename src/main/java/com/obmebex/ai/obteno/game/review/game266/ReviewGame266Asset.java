/*
 * Builds this game's asset list from the base review defaults, then appends timer, scoreboard,
 * ready-go, times-up and rank assets in that order.
 */
package com.obmebex.ai.obteno.game.review.game266;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame266Asset extends BaseReviewAsset {

    public ReviewGame266Asset(JadeGame<?, ?> game) {
        super(game);

    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The parent's list must accept additions because addAll is called on it directly, and
        // nothing removes duplicate entries.
        List<JadeAssetInfo> data = super.getDefaultAssetInfos();
        data.addAll(getTimerAssets());
        data.addAll(getScoreboardAssets());
        data.addAll(getReadyGoAssets());
        data.addAll(getTimesUpAssets());
        data.addAll(getAllRankAssets());
        return data;
    }
}
