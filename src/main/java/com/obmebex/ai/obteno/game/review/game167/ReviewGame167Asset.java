/*
 * Builds the game's asset list from the base review defaults plus the shared widget and stage
 * groups.
 */
package com.obmebex.ai.obteno.game.review.game167;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame167Asset extends BaseReviewAsset {

    public ReviewGame167Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Base defaults come first; the count board, timer, ready-go, times-up and rank groups are
        // appended in that order.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        result.addAll(getCountboardAssets());

        result.addAll(getTimerAssets());

        result.addAll(getReadyGoAssets());

        result.addAll(getTimesUpAssets());

        result.addAll(getAllRankAssets());

        return result;
    }

}
