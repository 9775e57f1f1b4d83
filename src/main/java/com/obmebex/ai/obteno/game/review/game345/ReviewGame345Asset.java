/*
 * Builds the default asset list for review game 345 from the base review list plus the shared
 * timer, score board, ready-go, times-up and rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game345;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame345Asset extends BaseReviewAsset {

    public ReviewGame345Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The groups follow the base entries in the order called here. This matches game 344,
        // except that a score board group takes the place of its count board group.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getTimerAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());
        return list;
    }

}
