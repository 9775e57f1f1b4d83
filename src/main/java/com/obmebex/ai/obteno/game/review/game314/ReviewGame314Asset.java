/*
 * Builds the game314 review's asset list by taking the base review assets and appending the shared
 * ready-go, rank, timer and times-up groups.
 */
package com.obmebex.ai.obteno.game.review.game314;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame314Asset extends BaseReviewAsset {

    public ReviewGame314Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The addAll calls below change this list in place, so the list the superclass returns
        // must accept additions.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // Groups are appended in this order, so ready-go assets come first and times-up assets
        // last.
        list.addAll(getReadyGoAssets());
        list.addAll(getAllRankAssets());
        list.addAll(getTimerAssets());
        list.addAll(getTimesUpAssets());
        return list;
    }
}
