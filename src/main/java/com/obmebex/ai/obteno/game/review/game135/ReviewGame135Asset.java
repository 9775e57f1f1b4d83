/*
 * Extends the base review asset list with the scoreboard, rank, timer, ready-go and times-up
 * assets that game135 needs.
 */
package com.obmebex.ai.obteno.game.review.game135;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame135Asset extends BaseReviewAsset {

    public ReviewGame135Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll is called on the list the base returns, so that list must be mutable; the five
        // groups follow the base entries in this order.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getScoreboardAssets());
        list.addAll(getAllRankAssets());
        list.addAll(getTimerAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        return list;
    }

}
