/*
 * Builds the game's asset list by taking the default list from BaseReviewAsset and appending the
 * ready-go, times-up, timer, countboard and rank groups, in that order.
 */
package com.obmebex.ai.obteno.game.review.game133;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame133Asset extends BaseReviewAsset {

    public ReviewGame133Asset (JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the inherited list in place, so that list must be mutable, and the added
        // groups come after the base entries.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getTimerAssets());
        list.addAll(getCountboardAssets());
        list.addAll(getAllRankAssets());
        return list;
    }

}
