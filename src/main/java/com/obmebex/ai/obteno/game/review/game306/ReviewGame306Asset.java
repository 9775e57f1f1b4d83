/*
 * Builds game306's asset list from the shared review assets plus five extra groups.
 */
package com.obmebex.ai.obteno.game.review.game306;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame306Asset extends BaseReviewAsset {

    public ReviewGame306Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends timer, countboard, ready-go, times-up and rank groups, in that order, to the
        // base list and returns that list.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getTimerAssets());
        list.addAll(getCountboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());

        return list;
    }

}
