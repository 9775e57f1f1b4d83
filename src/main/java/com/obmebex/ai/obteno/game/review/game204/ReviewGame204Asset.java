/*
 * Supplies the default asset list for review game 204 by adding the timer, start, game-over,
 * time-up and rank asset groups to the base review assets.
 */
package com.obmebex.ai.obteno.game.review.game204;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 公共资源类
 */
public class ReviewGame204Asset extends BaseReviewAsset {

    public ReviewGame204Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * 初始化的时候，需要加载的资源（默认）
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the list the parent returns, so that list must accept additions. The parent's
        // entries come first, then each group in the order it is added.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getTimerAssets()); // 读秒
        assetInfos.addAll(getReadyGoAssets()); // 游戏开始
        assetInfos.addAll(getGameOutAssets()); // 游戏结束
        assetInfos.addAll(getTimesUpAssets()); // 时间结束
        assetInfos.addAll(getAllRankAssets());

        return assetInfos;
    }
}
