/*
 * Extends the base review asset list with the shared UI groups this game's stages use: ready-go,
 * timer, count board, rank screens and times-up.
 */
package com.obmebex.ai.obteno.game.review.game244;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame244Asset extends BaseReviewAsset
{
    public ReviewGame244Asset(JadeGame<?, ?> game)
    {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos()
    {
        // Starts from the base defaults and appends to that same list, so base assets come first
        // and the groups follow in the order below.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.addAll(getReadyGoAssets());
        result.addAll(getTimerAssets());
        result.addAll(getCountboardAssets());
        result.addAll(getAllRankAssets());
        result.addAll(getTimesUpAssets());
        return result;
    }
}
