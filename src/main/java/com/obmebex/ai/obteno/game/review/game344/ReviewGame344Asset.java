/*
 * Builds the default asset list for review game 344 by taking the base review list and appending
 * the shared timer, count board, ready-go, times-up and rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game344;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame344Asset extends BaseReviewAsset {

    public ReviewGame344Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The groups follow the base entries in the order called here. Game 345 uses a score board
        // group where this one uses a count board group.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getTimerAssets());
        list.addAll(getCountboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());
        return list;
    }

}
