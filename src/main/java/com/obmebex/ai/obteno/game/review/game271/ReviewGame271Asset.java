/*
 * Builds the default asset list for this review game by extending the base review asset set.
 */
package com.obmebex.ai.obteno.game.review.game271;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame271Asset extends BaseReviewAsset {

    public ReviewGame271Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Appends four asset groups to the base defaults in this order: ready-go, count board,
     * game-out and all rank assets. It then returns that same list.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getReadyGoAssets());
        list.addAll(getCountboardAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getAllRankAssets());

        return list;
    }
}
