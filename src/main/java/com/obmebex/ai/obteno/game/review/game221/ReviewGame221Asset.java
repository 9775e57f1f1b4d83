/*
 * Builds the default asset list for the game221 review game by extending the base review asset set
 * with shared interface groups.
 */
package com.obmebex.ai.obteno.game.review.game221;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame221Asset extends BaseReviewAsset {

    public ReviewGame221Asset(JadeGame<?, ?> game)
    {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos()
    {
        // Appends to the superclass's list in place, so that list must be mutable. The groups go
        // after the base assets in this order: scoreboard, ready/go, game-out, rank.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        // 积分面板
        result.addAll(getScoreboardAssets());
        // 准备、开始
        result.addAll(getReadyGoAssets());
        // 结束
        result.addAll(getGameOutAssets());
        // 积分与排名
        result.addAll(getAllRankAssets());
        return result;
    }

}
