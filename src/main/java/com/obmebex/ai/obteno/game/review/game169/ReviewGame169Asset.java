/*
 * Builds the list of assets to load by taking the parent's base review list and appending the
 * ready-go, timer, times-up, scoreboard and rank asset sets, in that order, to the same list it
 * returns.
 */
package com.obmebex.ai.obteno.game.review.game169;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏资源加载
 */
public class ReviewGame169Asset extends BaseReviewAsset {

    public ReviewGame169Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(this.getReadyGoAssets());
        assets.addAll(this.getTimerAssets());
        assets.addAll(this.getTimesUpAssets());
        assets.addAll(this.getScoreboardAssets());
        assets.addAll(this.getAllRankAssets());
        return assets;
    }
}
