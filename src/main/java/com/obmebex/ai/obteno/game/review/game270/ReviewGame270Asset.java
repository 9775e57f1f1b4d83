/*
 * Builds this game's asset list from the base review list, then appends the shared scoreboard,
 * rank, timer, ready-go and times-up groups.
 */
package com.obmebex.ai.obteno.game.review.game270;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame270Asset extends BaseReviewAsset {

    public ReviewGame270Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The five groups are added to the list the base class returns, so that list must be
        // modifiable, or addAll throws.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getScoreboardAssets());
        list.addAll(getAllRankAssets());
        list.addAll(getTimerAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        return list;
    }

}
