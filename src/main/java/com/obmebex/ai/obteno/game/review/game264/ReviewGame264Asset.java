/*
 * Supplies this review game's asset list by extending the base default list.
 */
package com.obmebex.ai.obteno.game.review.game264;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame264Asset extends BaseReviewAsset {
    public ReviewGame264Asset(JadeGame<?, ?> game) {
        super(game);
    }

    // 加载游戏所需资源
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Starts from the base list and appends the ready-go, scoreboard, rank and game-out groups
        // in that order, so the returned list must accept additions.
        List<JadeAssetInfo> data = super.getDefaultAssetInfos();

        data.addAll(this.getReadyGoAssets());
        data.addAll(this.getScoreboardAssets());
        data.addAll(this.getAllRankAssets());
        data.addAll(this.getGameOutAssets());

        return data;
    }
}
