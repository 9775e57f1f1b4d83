/*
 * Builds the default asset list for game286 by taking the base review list and appending the
 * shared HUD and ranking asset groups.
 */
package com.obmebex.ai.obteno.game.review.game286;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame286Asset extends BaseReviewAsset {

    public ReviewGame286Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // This appends to the list the superclass returns. If that list were unmodifiable or
        // fixed-size, addAll would throw.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        // The groups follow the base entries in this order.
        list.addAll(getTimerAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());

        return list;
    }
}
