/*
 * Extends the base review asset list so game122 also loads the shared ready-go, timer, times-up,
 * scoreboard and rank assets.
 */
package com.obmebex.ai.obteno.game.review.game122;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame122Asset extends BaseReviewAsset {

    public ReviewGame122Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The five groups are appended after the base defaults in this order, and the same list
        // instance obtained from super is returned.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getReadyGoAssets());
        list.addAll(getTimerAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
