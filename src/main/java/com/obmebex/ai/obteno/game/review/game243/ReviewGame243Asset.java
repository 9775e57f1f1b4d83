/*
 * Builds the game's asset list from the base review defaults plus the timer, scoreboard, ready-go,
 * times-up and rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game243;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame243Asset extends BaseReviewAsset {

    public ReviewGame243Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The addAll calls below change this list in place, so the base must return a modifiable
        // list. The order of the calls sets the order of the groups in the result.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getTimerAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
