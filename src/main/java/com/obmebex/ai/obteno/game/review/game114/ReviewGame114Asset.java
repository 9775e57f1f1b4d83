/*
 * Starts from BaseReviewAsset's default list and appends scoreboard, rank, timer, ready-go and
 * time's-up assets in that order.
 */
package com.obmebex.ai.obteno.game.review.game114;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame114Asset extends BaseReviewAsset {

    public ReviewGame114Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The inherited list is appended to in place and then returned, so it must accept addAll.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getScoreboardAssets());
        list.addAll(getAllRankAssets());
        list.addAll(getTimerAssets());
		list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());

        return list;
    }
}
