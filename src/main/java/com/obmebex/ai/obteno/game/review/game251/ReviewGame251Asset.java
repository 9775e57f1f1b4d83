/*
 * Builds this game's default asset list from the base class's list plus the shared timer,
 * scoreboard, ready-go, game-out, times-up and rank groups.
 */
package com.obmebex.ai.obteno.game.review.game251;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame251Asset extends BaseReviewAsset {

    public ReviewGame251Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {

        // addAll changes the list the base returns, so that list must be mutable; the order of the
        // calls sets the order of the result.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getTimerAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getTimesUpAssets());

        list.addAll(getAllRankAssets());

        return list;
    }
}
