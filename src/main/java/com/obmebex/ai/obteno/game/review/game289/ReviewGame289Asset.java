/*
 * Builds this game's asset list by taking the base review list and appending the scoreboard,
 * ready-go, game-out and rank asset groups, in that order.
 */
package com.obmebex.ai.obteno.game.review.game289;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame289Asset extends BaseReviewAsset {

    public ReviewGame289Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.addAll(getScoreboardAssets());
        result.addAll(getReadyGoAssets());
        result.addAll(getGameOutAssets());
        result.addAll(getAllRankAssets());
        return result;
    }
}
