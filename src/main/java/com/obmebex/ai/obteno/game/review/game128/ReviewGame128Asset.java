/*
 * Builds review game 128's default asset list from BaseReviewAsset: the base defaults first, then
 * the timer, count board, ready-go, times-up and rank groups, in that order.
 */
package com.obmebex.ai.obteno.game.review.game128;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame128Asset extends BaseReviewAsset {

    public ReviewGame128Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // addAll changes the list the superclass returned, so that list must be modifiable.
        list.addAll(getTimerAssets());
        list.addAll(getCountboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());
        return list;
    }

}
