/*
 * Builds the asset list for game337 by taking the base review defaults and appending the ready-go,
 * scoreboard, timer, times-up, game-out and rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game337;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame337Asset extends BaseReviewAsset {

    public ReviewGame337Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll below needs this list to be modifiable; an unmodifiable list would throw
        // UnsupportedOperationException.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getReadyGoAssets());
        list.addAll(getScoreboardAssets());

        list.addAll(getTimerAssets());
        list.addAll(getTimesUpAssets());

        list.addAll(getGameOutAssets());

        list.addAll(getAllRankAssets());

        return list;
    }
}
