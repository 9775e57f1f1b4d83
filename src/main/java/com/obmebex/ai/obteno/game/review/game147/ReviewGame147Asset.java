/*
 * Builds this review game's asset list by taking the base defaults and adding the scoreboard,
 * rank, ready-go and game-out asset groups.
 */
package com.obmebex.ai.obteno.game.review.game147;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame147Asset extends BaseReviewAsset {

    public ReviewGame147Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the list the base class returns, so base entries come first and the four
        // groups follow in this order.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getScoreboardAssets());
        list.addAll(getAllRankAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getGameOutAssets());
        return list;
    }
}
