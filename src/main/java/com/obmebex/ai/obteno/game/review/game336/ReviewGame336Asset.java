/*
 * Builds this review game's default asset list by extending the base class's list with shared
 * review-game asset groups.
 */
package com.obmebex.ai.obteno.game.review.game336;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame336Asset extends BaseReviewAsset {

    public ReviewGame336Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {

        // The base entries stay first. Ready-go, timer, countboard, times-up and rank assets
        // follow in call order, appended to the list that super returned.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getReadyGoAssets());
        list.addAll(getTimerAssets());
        list.addAll(getCountboardAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());

        return list;
    }
}
