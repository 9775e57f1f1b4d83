/*
 * Builds the asset list for review game 201 by taking the base review defaults from
 * BaseReviewAsset. It then appends the shared timer, ready-go, times-up and rank asset groups in
 * that order.
 */
package com.obmebex.ai.obteno.game.review.game201;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame201Asset extends BaseReviewAsset {

    public ReviewGame201Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        result.addAll(getTimerAssets());
        result.addAll(getReadyGoAssets());
        result.addAll(getTimesUpAssets());
        result.addAll(getAllRankAssets());

        return result;
    }
}
