/*
 * Builds the asset list by taking the base review defaults and appending scoreboard, ready-go,
 * game-out and all-rank assets, in that order.
 */
package com.obmebex.ai.obteno.game.review.game178;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame178Asset extends BaseReviewAsset {

    public ReviewGame178Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll mutates this list, so the base call must return a modifiable list.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getAllRankAssets());

        return list;
    }
}
