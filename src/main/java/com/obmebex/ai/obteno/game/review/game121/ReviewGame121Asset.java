/*
 * Supplies the asset list for review game 121 by adding shared review-game asset groups to the
 * base list.
 */
package com.obmebex.ai.obteno.game.review.game121;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame121Asset extends BaseReviewAsset {

    public ReviewGame121Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Starts from the base class's list, appends the ready-go, timer, countboard, times-up and
        // rank assets in that order, and returns that same list.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getReadyGoAssets());
        list.addAll(getTimerAssets());
        list.addAll(getCountboardAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());

        return list;
    }
}
