/*
 * Builds the asset list for this review game by taking the base review assets and appending shared
 * groups for ready-go, scoreboard, ranks, timer and times-up.
 */
package com.obmebex.ai.obteno.game.review.game292;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame292Asset extends BaseReviewAsset {

    public ReviewGame292Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is appended to in place, so it must accept addAll.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getReadyGoAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getAllRankAssets());
        list.addAll(getTimerAssets());
        list.addAll(getTimesUpAssets());
        return list;
    }

}
